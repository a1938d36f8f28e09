// Stand-in for Firestore's client provider: the client is made with its FirebaseFirestore, so ensuring it does nothing.
package com.google.firebase.firestore;

public class ClientProvider {
    public void D() {
    }
}
