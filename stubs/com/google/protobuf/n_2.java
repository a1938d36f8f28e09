// Stand-in for protobuf's ByteString (obfuscated n_2): a flat leaf of bytes.
package com.google.protobuf;

public class n_2 {
    public byte[] bytes;

    public n_2(byte[] bytes) {
        this.bytes = bytes;
    }

    protected n_2() {
    }

    public boolean r() {
        return true;
    }

    public int size() {
        return bytes.length;
    }

    public int depth() {
        return 0;
    }
}
