// Stand-in for AppCompat's AppCompatDelegateImpl (obfuscated i.y_2): holds the window and keeps the closed menu.
package i;

import android.view.Window;

public class y_2 {
    public Window J;
    public m.k_2 closedMenu;

    public void p(m.k_2 menu) {
        closedMenu = menu;
    }
}
