// Stand-in for AppCompat's MenuBuilder (obfuscated m.k_2).
package m;

public interface k_2 extends android.view.Menu {
}
