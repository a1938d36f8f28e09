// Stand-in for ExoPlayer's DecoderCounters: used as a monitor.
package engine;

public class Counters {
}
