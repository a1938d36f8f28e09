// Stand-in for Firestore's BundleReader (obfuscated G6.f_2): reads length-prefixed JSON elements.
package G6;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class f_2 {
    public InputStream b;
    public e_2 c;
    public long e;

    public f_2(InputStream b) {
        this.b = b;
    }

    public void a(String msg) {
        throw new IllegalArgumentException(msg);
    }

    // Next element or null at the end: metadata → e_2, namedQuery → i_2, document → E6.p_2, any other → its JSONObject.
    public Object c() throws IOException {
        StringBuilder len = new StringBuilder();
        int ch;
        while ((ch = b.read()) != '{') {
            if (ch == -1) {
                return null;
            }
            len.append((char) ch);
        }
        int n = Integer.parseInt(len.toString());
        String text = "{" + new String(b.readNBytes(n - 1), StandardCharsets.UTF_8);
        e += len.length() + n;
        try {
            JSONObject json = new JSONObject(text);
            JSONObject md = json.optJSONObject("metadata");
            if (md != null) {
                JSONObject t = md.getJSONObject("createTime");
                long created = t.getLong("seconds") * 1_000_000_000L + t.optInt("nanos");
                return new e_2(md.getString("id"), created, md.optInt("totalDocuments"), md.optLong("totalBytes"));
            }
            JSONObject nq = json.optJSONObject("namedQuery");
            if (nq != null) {
                JSONObject bq = nq.getJSONObject("bundledQuery");
                JSONObject sq = bq.getJSONObject("structuredQuery");
                Target target = new Target();
                // Only the parent path and limit are kept; filters, ordering and bounds, which
                // Firestore's bundle serializer decodes, are dropped.
                target.d = com.google.firebase.firestore.Backend.path(
                        bq.getString("parent") + "/" + sq.getJSONArray("from").getJSONObject(0).getString("collectionId"));
                target.f = sq.has("limit") ? sq.getInt("limit") : null;
                BundledQuery query = new BundledQuery();
                query.a = target;
                query.b = bq.optString("limitType", "FIRST");
                return new i_2(nq.getString("name"), query);
            }
            JSONObject doc = json.optJSONObject("document");
            if (doc != null) {
                Map<String, Object> fields = new HashMap<>();
                JSONObject f = doc.has("fields") ? doc.getJSONObject("fields") : new JSONObject();
                for (Iterator<String> k = f.keys(); k.hasNext(); ) {
                    String name = k.next();
                    JSONObject v = f.getJSONObject(name);
                    String type = v.keys().next();
                    // Only integerValue is converted; other values stay raw JSON, where Firestore
                    // decodes every value type.
                    fields.put(name, type.equals("integerValue") ? (Object) v.getLong(type) : v.get(type));
                }
                return new E6.p_2(new K6.h_2(com.google.firebase.firestore.Backend.path(doc.getString("name"))), fields);
            }
            return json;
        } catch (JSONException x) {
            throw new IOException(x);
        }
    }
}
