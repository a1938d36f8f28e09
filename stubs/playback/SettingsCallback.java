// Stand-in for the playback host's settings-changed callback.
package playback;

public interface SettingsCallback {
    void onSettingsChanged(player.PlayerSettings s);
}
