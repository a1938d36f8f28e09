// Stand-in for CameraX's Timebase (obfuscated P.m1_2).
package P;

public class m1_2 {
}
