// Stand-in for CameraX's MediaSpec (obfuscated g0.q_2): the video spec.
package g0;

public class q_2 {
    public Object a;
}
