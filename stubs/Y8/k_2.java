// Stand-in for Flutter's EventChannel (obfuscated Y8.k): registers its stream handler on the messenger.
package Y8;

public class k_2 {
    public g_2 messenger;
    public String name;

    public k_2(g_2 m, String name, Object codec) {
        messenger = m;
        this.name = name;
    }

    public void a(Object handler) {
        messenger.setMessageHandler(name, handler);
    }
}
