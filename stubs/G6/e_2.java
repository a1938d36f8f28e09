// Stand-in for Firestore's BundleMetadata (obfuscated G6.e_2): bundle id, create time (ns), total documents and bytes.
package G6;

public class e_2 extends model.IndexConfig {
    public String id;
    public long createTime;
    public int d;
    public long e;

    public e_2(String id, long createTime, int d, long e) {
        this.id = id;
        this.createTime = createTime;
        this.d = d;
        this.e = e;
    }
}
