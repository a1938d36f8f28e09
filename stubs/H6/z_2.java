// Stand-in for Firestore's core Query (obfuscated H6.z_2): the path and limit that reading it needs.
package H6;

public class z_2 {
    public Object path, limit;

    public z_2(Object path, Object collectionGroup, Object filters, Object orderBy, Object limit, Object limitType, Object startAt, Object endAt) {
        this.path = path;
        this.limit = limit;
    }
}
