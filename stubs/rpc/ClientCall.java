// Stand-in for gRPC's ClientCall of RunAggregationQuery: the backend answers with count, sum and average over the queried collection.
package rpc;

import com.google.firebase.firestore.Backend;
import firestoreapi.AggregateField;
import firestoreapi.AggregateQueryResult;
import firestoreapi.RequestOptions;
import java.util.List;
import tasks.TaskSource;

/**
 * Computes the aggregation at once from the Backend's documents; a real gRPC call sends the
 * request over the network and reports to a listener.
 */
public class ClientCall {
    public Backend backend;

    public ClientCall(Backend backend) {
        this.backend = backend;
    }

    @SuppressWarnings("unchecked")
    public void start(Object request, TaskSource response) {
        AggregateQueryResult r = (AggregateQueryResult) request;
        List<E6.p_2> docs = backend.query(Backend.path(r.parent + "/" + r.aggregationQuery.structuredQuery.collectionId), null);
        RequestOptions out = new RequestOptions();
        for (Object o : r.aggregationQuery.aggregations) {
            AggregateField f = (AggregateField) o;
            if (f.count != null) {
                out.aggregateFields.put(f.alias, (long) docs.size());
                continue;
            }
            String field = (f.sum != null ? f.sum.field : f.average.field).fieldPath;
            long count = 0, whole = 0;
            double sum = 0;
            boolean integral = true;
            for (E6.p_2 d : docs) {
                Object v = d.data.get(field);
                if (v instanceof Number) {
                    count++;
                    sum += ((Number) v).doubleValue();
                    whole += ((Number) v).longValue();
                    integral &= v instanceof Long || v instanceof Integer;
                }
            }
            out.aggregateFields.put(f.alias, f.sum != null ? (integral ? (Object) whole : sum) : count == 0 ? null : sum / count);
        }
        response.setResult(out);
    }
}
