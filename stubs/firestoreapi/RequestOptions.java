// Stand-in for Firestore's proto RunAggregationQueryResponse: server alias to aggregate value.
package firestoreapi;

import java.util.HashMap;
import java.util.Map;

public class RequestOptions {
    private static final RequestOptions DEFAULT = new RequestOptions();
    public Map<String, Object> aggregateFields = new HashMap<>();

    public static RequestOptions getDefaultInstance() {
        return DEFAULT;
    }
}
