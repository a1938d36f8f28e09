// Stand-in for ExoPlayer's MediaPeriodQueue: the period being read.
package playback;

public class PeriodQueue {
    public Object reading;
}
