// Stand-in for a player listener registration kept by the player.
package engine;

public class Registration {
}
