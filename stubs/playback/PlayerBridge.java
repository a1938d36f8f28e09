// Stand-in for the bridge from the listener adapter to the player core.
package playback;

public class PlayerBridge {
    public PlayerCore player = new PlayerCore();
}
