// Stand-in for a CameraX camera-state holder (obfuscated P.a_2) carrying its result callback.
package P;

public class a_2 {
    public ResultCallback b;
}
