// Stand-in for ExoPlayer's ParsableByteArray (obfuscated e5.u_2): bytes with a read position and limit.
package e5;

public class u_2 {
    public byte[] a;
    public int position, limit;

    public u_2(int size) {
        a = new byte[size];
        limit = size;
    }

    public void y(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public void B(int pos) {
        position = pos;
    }

    public long s() {
        long v = ((a[position] & 0xFFL) << 24) | ((a[position + 1] & 0xFFL) << 16) | ((a[position + 2] & 0xFFL) << 8) | (a[position + 3] & 0xFFL);
        position += 4;
        return v;
    }
}
