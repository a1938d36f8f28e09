// Stand-in for a playback analytics event carrying only its id.
package analytics;

public class SimpleEvent {
    public int id;

    public SimpleEvent(int id) {
        this.id = id;
    }
}
