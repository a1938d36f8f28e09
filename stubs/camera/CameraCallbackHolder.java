// Stand-in for the camera capture callback holder (superclass of support.CameraCallbackWrapper).
package camera;

public class CameraCallbackHolder {
}
