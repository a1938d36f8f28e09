// Stand-in for the fragment animation info (obfuscated Y0.f).
package Y0;

public class f_2 {
    public Operation c;
}
