// Stand-in for Firestore's core Query (obfuscated H6.z_2).
package H6;

public class z_2 {
    public Object path, collectionGroup, filters, orderBy, limit, limitType, startAt, endAt;

    public z_2(Object path, Object collectionGroup, Object filters, Object orderBy, Object limit, Object limitType, Object startAt, Object endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBy = orderBy;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }
}
