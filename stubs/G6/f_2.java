// Stand-in for Firestore's BundleReader (obfuscated G6.f_2): reads length-prefixed JSON elements.
package G6;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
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
                return new e_2(md.optInt("totalDocuments"), md.optLong("totalBytes"));
            }
            JSONObject nq = json.optJSONObject("namedQuery");
            if (nq != null) {
                return new i_2(nq.optString("name"));
            }
            return json;
        } catch (JSONException x) {
            throw new IOException(x);
        }
    }
}
