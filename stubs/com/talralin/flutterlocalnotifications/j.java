// Stand-in for flutter_local_notifications' permission-request listener (obfuscated j).
package com.talralin.flutterlocalnotifications;

public interface j {
    void F(boolean granted);

    void s();
}
