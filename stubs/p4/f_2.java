// Stand-in for ExoPlayer's EBML VarintReader (obfuscated p4.f_2).
package p4;

import d4.j0_2;

/**
 * Throws when a varint is longer than maxLen, where ExoPlayer's VarintReader returns a
 * max-length-exceeded result instead.
 */
public class f_2 {
    public int c;

    public long b(k4.k_2 in, boolean allowEnd, boolean removeMask, int maxLen) throws j0_2 {
        byte[] first = new byte[1];
        try {
            in.readFully(first, 0, 1);
        } catch (j0_2 e) {
            if (allowEnd) {
                return -1;
            }
            throw e;
        }
        int b0 = first[0] & 255;
        int len = Integer.numberOfLeadingZeros(b0) - 23;
        if (len > maxLen) {
            throw j0_2.a(null, "Invalid varint length: " + len);
        }
        long v = removeMask ? b0 & ~(0x80 >> (len - 1)) : b0;
        byte[] rest = new byte[len - 1];
        in.readFully(rest, 0, len - 1);
        for (byte x : rest) {
            v = (v << 8) | (x & 255);
        }
        c = len;
        return v;
    }
}
