// Stand-in for ExoPlayer's ExtractorInput over a byte[] (obfuscated k4.k_2): sequential reads and skips.
package k4;

import d4.j0_2;

public class k_2 {
    public byte[] data;
    public int position;

    public k_2(byte[] data) {
        this.data = data;
    }

    public void readFully(byte[] b, int off, int len) throws j0_2 {
        check(len);
        System.arraycopy(data, position, b, off, len);
        position += len;
    }

    public void t(int n) throws j0_2 {
        check(n);
        position += n;
    }

    private void check(int n) throws j0_2 {
        if (position + n > data.length) {
            throw new j0_2("End of input", null);
        }
    }
}
