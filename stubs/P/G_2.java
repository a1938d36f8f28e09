// Stand-in for CameraX's CameraInfo (obfuscated P.G_2): camera id and camera-state live data.
package P;

public class G_2 {
    public String id;
    public LiveData state;

    public String g() {
        return id;
    }

    public LiveData n() {
        return state;
    }
}
