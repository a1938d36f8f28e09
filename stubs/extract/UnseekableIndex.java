// Stand-in for ExoPlayer's SeekMap.Unseekable: a SeekIndex that is not seekable.
package extract;

public class UnseekableIndex extends SeekIndex {
    public UnseekableIndex(long durationUs) {
        super(durationUs, false);
    }
}
