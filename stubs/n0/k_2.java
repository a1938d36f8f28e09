// Stand-in for CameraX's VideoEncoder (obfuscated n0.k_2): the config it was made from.
package n0;

public class k_2 {
    public c_2 config;
}
