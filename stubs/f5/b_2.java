// Stand-in for ExoPlayer's ColorInfo (obfuscated f5.b_2): maps ISO color space codes.
package f5;

public class b_2 {
    public static int a(int iso) {
        switch (iso) {
            case 1:
                return 1;
            case 4: case 5: case 6: case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }
}
