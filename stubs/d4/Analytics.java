// Stand-in for ExoPlayer's DefaultAnalyticsCollector internals (new; d4.f0_2.c): queue tracker and player.
package d4;

public class Analytics {
    public QueueTracker B;
    public s0_2 E_3;
}
