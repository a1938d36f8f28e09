// Stand-in for Firestore's client provider: records that the client was ensured.
package com.google.firebase.firestore;

public class ClientProvider {
    public boolean configured;

    public void D() {
        configured = true;
    }
}
