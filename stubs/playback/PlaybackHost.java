// Stand-in for the playback host holding the settings callback.
package playback;

public class PlaybackHost {
    public SettingsCallback callback;
}
