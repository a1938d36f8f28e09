// Stand-in for ExoPlayer's MatroskaExtractor (obfuscated p4.d_2): parser state and recorded samples.
package p4;

import android.util.SparseArray;
import d4.j0_2;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {
    public f_2 b = new f_2();
    public SparseArray<c_2> c = new SparseArray<>();
    public e5.u_2 g = new e5.u_2(4), i = new e5.u_2(4), n = new e5.u_2(0);
    public int G, M, N, K, O, J, P, w;
    public int[] L;
    public long I, B, H, x, q, r;
    public boolean E, Q;
    public c_2 u;
    public LongList C = new LongList(), D = new LongList();
    public ByteArrayOutputStream sampleData = new ByteArrayOutputStream();
    public List<long[]> samples = new ArrayList<>();

    public void f(k4.k_2 in, int n) throws j0_2 {
        if (g.limit >= n) {
            return;
        }
        if (g.a.length < n) {
            g.a = Arrays.copyOf(g.a, Math.max(g.a.length * 2, n));
        }
        in.readFully(g.a, g.limit, n - g.limit);
        g.limit = n;
    }

    public long k(long t) {
        return t * r / 1000;
    }

    /**
     * Copies the raw bytes into sampleData; ExoPlayer also handles encryption signal bytes and NAL
     * length prefixes here.
     */
    public int l(k4.k_2 in, c_2 t, int size) throws j0_2 {
        byte[] buf = new byte[size];
        in.readFully(buf, 0, size);
        sampleData.write(buf, 0, size);
        return size;
    }

    public void d(c_2 t, long timeUs, int flags, int size, int offset) {
        samples.add(new long[] {timeUs, flags, size, offset});
    }

    public void c(int id) throws j0_2 {
        if (u == null) {
            throw j0_2.a(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /**
     * Empty here; ExoPlayer's endMasterElement finishes tracks, cues and blocks.
     */
    public void a(int id) {
    }
}
