// Stand-in for ExoPlayer's LongArray used by the Matroska extractor for cue times and positions.
package p4;

import java.util.Arrays;

public class LongList {
    public long[] values = new long[32];
    public int size;

    public void a(long v) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = v;
    }
}
