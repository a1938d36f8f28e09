// Stand-in for Firestore's PatchMutation (obfuscated L6.m_2): writes the mask's fields from data; a null mask replaces the document.
package L6;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class m_2 extends h_2 {
    public Object data;
    public Object mask;

    public m_2(K6.h_2 key, Object data, Object mask, n_2 precondition, Object transforms) {
        super(key, precondition);
        this.data = data;
        this.mask = mask;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> apply(Map<String, Object> doc) {
        Map<String, Object> fields = (Map<String, Object>) data;
        if (mask == null) {
            return new HashMap<>(fields);
        }
        Map<String, Object> out = doc == null ? new HashMap<>() : new HashMap<>(doc);
        for (Object f : (List<?>) mask) {
            out.put((String) f, fields.get(f));
        }
        return out;
    }
}
