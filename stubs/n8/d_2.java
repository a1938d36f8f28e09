// Stand-in for Flutter's stream-handler adapter (obfuscated n8.d_2).
package n8;

public class d_2 {
    public r9.A_2 handler;
    public int kind;

    public d_2(r9.A_2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
