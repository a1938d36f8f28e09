// Stand-in for an analytics listener call: holds its event time, counters and kind.
package events;

public class EventCall {
    public playback.EventTime time;
    public engine.Counters counters;
    public int kind;

    public EventCall(playback.EventTime time, engine.Counters counters, int kind) {
        this.time = time;
        this.counters = counters;
        this.kind = kind;
    }
}
