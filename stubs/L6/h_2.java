// Stand-in for Firestore's Mutation (obfuscated L6.h_2): the document key.
package L6;

public class h_2 {
    public K6.h_2 a;

    public h_2(K6.h_2 a) {
        this.a = a;
    }
}
