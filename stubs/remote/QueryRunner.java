// Stand-in for Firestore's remote serializer/query: turns parent + structured query into a QueryTarget.
package remote;

import firestoreapi.QueryTarget;
import firestoreapi.StructuredQuery;
import querycore.ClientRegistry;

public class QueryRunner {
    public String parent;
    public StructuredQuery query;

    public QueryRunner(String parent, StructuredQuery q) {
        this.parent = parent;
        this.query = q;
    }

    public QueryTarget toTarget(ClientRegistry r) {
        return new QueryTarget(parent, query);
    }
}
