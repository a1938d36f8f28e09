// Stand-in for ExoPlayer's analytics MediaPeriodQueueTracker (new; d4.Analytics.B): H keeps the timeline.
package d4;

public class QueueTracker {
    public D0_2 b;
    public T5.G_2 c;
    public H4.w_2 e, f, g;
    public F0_2 timeline;

    public void H(F0_2 t) {
        timeline = t;
    }
}
