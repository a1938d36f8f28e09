// Stand-in for ExoPlayer's ListenerSet: records each event sent.
package playback;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    public List<Object[]> sent = new ArrayList<>();

    public void send(int flag, engine.SettingsEvent e) {
        sent.add(new Object[] {flag, e});
    }
}
