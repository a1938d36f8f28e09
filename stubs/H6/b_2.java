// Stand-in for Firestore's AsyncEventListener (obfuscated H6.b_2): the wrapped listener and its muted flag.
package H6;

public class b_2<T> {
    public EventListener<T> b;
    public boolean c;
}
