// Stand-in for Firestore's list of aggregate fields handed to an aggregation query.
package firestore;

import java.util.ArrayList;

public class AggregateList extends ArrayList<Object> {
}
