package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A capture session's configuration as OutputConfigurationHolder keeps it: its outputs, input,
 * executor, state callback, session type and session parameters, over whichever implementation
 * the API level allows.
 */
public interface CameraSessionHost {
    List getSurfaces();

    void setCallback(InputConfig inputConfig);

    Object getSessionState();

    InputConfig getCurrentRequest();

    Executor getExecutor();

    int getState();

    CameraCaptureSession.StateCallback getStateCallback();

    void setRepeatingRequest(CaptureRequest captureRequest);
}
