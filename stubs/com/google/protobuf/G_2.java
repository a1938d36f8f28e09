// Stand-in for protobuf's GeneratedMessageLite.Builder (obfuscated G_2): builds the message it holds.
package com.google.protobuf;

public class G_2 {
    public Object z;

    public G_2(Object message) {
        z = message;
    }

    public void g() {
    }

    public Object e() {
        return z;
    }
}
