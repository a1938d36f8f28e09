// Stand-in for ExoPlayer's AnalyticsCollector: makes event times and records sent events.
package playback;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    public PeriodQueue periodQueue = new PeriodQueue();
    public List<Object[]> sent = new ArrayList<>();

    public EventTime currentEventTime() {
        return new EventTime(null);
    }

    public EventTime eventTimeFor(app.dispatch.PeriodRef p) {
        return new EventTime(p);
    }

    public void send(EventTime t, int id, Object event) {
        sent.add(new Object[] {t, id, event});
    }
}
