// Stand-in for the player's current track format.
package player;

public class TrackFormat {
}
