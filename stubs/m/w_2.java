// Stand-in for AppCompat's MenuPresenter.Callback (obfuscated m.w_2).
package m;

public interface w_2 {
    void e(k_2 menu, boolean allClosing);

    boolean q(k_2 menu);
}
