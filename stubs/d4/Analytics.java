// Stand-in for ExoPlayer's DefaultAnalyticsCollector state (new; d4.f0_2.c): holds the queue tracker and the player.
package d4;

public class Analytics {
    public QueueTracker B;
    public s0_2 E_3;
}
