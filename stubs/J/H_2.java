// Stand-in for CameraX's DynamicRange (obfuscated J.H_2).
package J;

public class H_2 {
}
