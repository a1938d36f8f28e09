// Stand-in for ExoPlayerImpl's state: registrations, settings, listeners, format and analytics.
package playback;

import java.util.ArrayList;
import java.util.List;

public class PlayerCore {
    public List<Object> registrations = new ArrayList<>();
    public player.PlayerSettings settings;
    public ListenerSet listeners = new ListenerSet();
    public player.TrackFormat format;
    public Analytics analytics = new Analytics();
}
