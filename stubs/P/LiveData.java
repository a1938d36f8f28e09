// Stand-in for the camera-state LiveData returned by P.G_2.n: removing an observer.
package P;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    public List<Object> observers = new ArrayList<>();

    public void j(androidx.lifecycle.G_2<?> o) {
        observers.remove(o);
    }
}
