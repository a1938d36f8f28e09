// Stand-in for Firestore's parsed update data: data, field mask and transforms.
package com.google.firebase.firestore;

public class ParsedUpdate {
    public Object a;
    public Object b;
    public Object c;

    public ParsedUpdate(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
