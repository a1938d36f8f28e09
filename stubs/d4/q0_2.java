// Stand-in for ExoPlayer's Player.Listener (obfuscated d4.q0_2).
package d4;

public interface q0_2 {
}
