// Stand-in for a URI loader: keeps the last URI it was asked to load.
package loader;

import android.net.Uri;

public class UriLoader {
    public boolean pending;
    public Uri loaded;

    public void load(Uri u) {
        loaded = u;
    }
}
