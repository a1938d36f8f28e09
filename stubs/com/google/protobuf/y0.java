// Stand-in for protobuf's RopeByteString (obfuscated y0): two joined pieces, balanced by Fibonacci minimum lengths.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;

public class y0 extends n_2 {
    public static int[] G;
    public n_2 C;
    public n_2 D;
    public int B;

    static {
        List<Integer> l = new ArrayList<>();
        long a = 1, b = 1;
        while (a <= Integer.MAX_VALUE) {
            l.add((int) a);
            long t = a + b;
            a = b;
            b = t;
        }
        l.add(Integer.MAX_VALUE);
        G = new int[l.size()];
        for (int i = 0; i < G.length; i++) {
            G[i] = l.get(i);
        }
    }

    public y0(n_2 C, n_2 D) {
        this.C = C;
        this.D = D;
        B = C.size() + D.size();
    }

    public static int A(int i) {
        return i >= G.length ? Integer.MAX_VALUE : G[i];
    }

    @Override
    public int size() {
        return B;
    }

    @Override
    public int depth() {
        return 1 + Math.max(C.depth(), D.depth());
    }

    @Override
    public boolean r() {
        return B >= A(depth());
    }
}
