package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** A capture session's state callback as CameraSessionConfig takes it. */
public abstract class SessionCallback extends CameraCaptureSession.StateCallback {
}
