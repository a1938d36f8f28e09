// Stand-in for ExoPlayer's AnalyticsListener.EventTime: the period it refers to.
package playback;

public class EventTime {
    public Object period;

    public EventTime(Object period) {
        this.period = period;
    }
}
