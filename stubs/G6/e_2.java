// Stand-in for Firestore's BundleMetadata (obfuscated G6.e_2): total documents and bytes.
package G6;

public class e_2 extends model.IndexConfig {
    public int d;
    public long e;

    public e_2(int d, long e) {
        this.d = d;
        this.e = e;
    }
}
