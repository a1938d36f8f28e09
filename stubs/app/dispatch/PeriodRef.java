// Stand-in for a reference to a media period in the playback queue.
package app.dispatch;

public class PeriodRef {
}
