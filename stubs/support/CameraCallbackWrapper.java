// Stand-in for a camera capture callback wrapper: holds the wrapped CaptureCallback.
package support;

import android.hardware.camera2.CameraCaptureSession;
import camera.CameraCallbackHolder;

public class CameraCallbackWrapper extends CameraCallbackHolder {
    public CameraCaptureSession.CaptureCallback callback;

    public CameraCallbackWrapper(CameraCaptureSession.CaptureCallback cb) {
        this.callback = cb;
    }
}
