// Stand-in for the player's playback settings (e.g. PlaybackParameters).
package player;

public class PlayerSettings {
}
