// Stand-in for ExoPlayer's ForwardingPlayer listener wrapper (obfuscated d4.O_2): equal by player and listener.
package d4;

import java.util.Objects;

public class O_2 implements q0_2 {
    public s0_2 player;
    public q0_2 listener;

    public O_2(s0_2 player, q0_2 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof O_2 && Objects.equals(player, ((O_2) o).player) && Objects.equals(listener, ((O_2) o).listener);
    }

    @Override
    public int hashCode() {
        return Objects.hash(player, listener);
    }
}
