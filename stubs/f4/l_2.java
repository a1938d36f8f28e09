// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (obfuscated f4.l_2): handler and last error.
package f4;

import android.os.Handler;

public class l_2 {
    public Handler a;
    public Exception b;
}
