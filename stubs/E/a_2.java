// Stand-in for ExoPlayer's MediaPeriodQueueTracker helper (obfuscated E.a_2): k finds the playing period in the queue.
package E;

public class a_2 {
    public static H4.w_2 k(d4.s0_2 player, T5.G_2 queue, H4.w_2 playing, d4.D0_2 period) {
        return queue.contains(playing) ? playing : null;
    }
}
