// Stand-in for Firestore's index manager kept by the local store: holds saved bundle metadata and the configured index list.
package local;

import java.util.ArrayList;
import java.util.List;

public class IndexStore {
    public List<model.IndexConfig> saved = new ArrayList<>();
    public List<?> configured;

    public void update(model.IndexConfig c) {
        saved.add(c);
    }
}
