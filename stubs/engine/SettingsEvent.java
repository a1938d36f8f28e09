// Stand-in for the player's settings-changed event: holds the new settings.
package engine;

public class SettingsEvent {
    public player.PlayerSettings settings;

    public SettingsEvent(player.PlayerSettings settings) {
        this.settings = settings;
    }
}
