// Stand-in for a progressive media period: holds its stream info; finishPrepare sets prepared.
package source;

import extract.SeekIndex;

public class StreamPeriod {
    public SeekIndex seekIndex;
    public Object streamHeaders;
    public long durationUs;
    public boolean isLive;
    public long contentLength;
    public int dataType;
    public InfoListener listener;
    public boolean prepared;

    public void finishPrepare() {
        prepared = true;
    }
}
