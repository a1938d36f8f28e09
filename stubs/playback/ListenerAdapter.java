// Stand-in for the player's internal listener adapter: its bridge to the player.
package playback;

public class ListenerAdapter {
    public PlayerBridge bridge = new PlayerBridge();
}
