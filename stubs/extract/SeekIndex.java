// Stand-in for ExoPlayer's SeekMap: returns the duration and seekable flag it was made with.
package extract;

public class SeekIndex {
    public long durationUs;
    public boolean seekable;

    public SeekIndex(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public boolean isSeekable() {
        return seekable;
    }
}
