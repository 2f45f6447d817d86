/*
 * Holds a capture session's outputs, executor and state callback, plus an input configuration and
 * a capture request that can be set after construction. It answers the CameraSessionHost queries
 * straight from these fields. getSessionState always returns null and getState always returns 0.
 * Equality and hashing cover the outputs, input configuration, executor and callback, but not the
 * stored capture request.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * A capture session's configuration below API 28, where the framework has no
 * SessionConfiguration: the values are held here, and there is no framework object to unwrap.
 */
public final class LegacyCameraSessionConfig implements CameraSessionHost {
    public final List outputs;
    public final Executor executor;
    public final CameraCaptureSession.StateCallback stateCallback;
    public InputConfig inputConfig = null;
    public CaptureRequest sessionParameters = null;

    public LegacyCameraSessionConfig(ArrayList outputs, SerialExecutor executor, SessionStateCallback stateCallback) {
        // Copying before wrapping means later changes to the caller's ArrayList leave these
        // surfaces unchanged, and callers of getSurfaces cannot edit them. A null list throws
        // here, so outputs is never null afterwards.
        this.outputs = Collections.unmodifiableList(new ArrayList(outputs));
        this.executor = executor;
        this.stateCallback = stateCallback;
    }

    @Override
    public List getSurfaces() {
        return this.outputs;
    }

    @Override
    public void setCallback(InputConfig inputConfig) {
        // The value stored here is what getCurrentRequest returns, and it is null until this is
        // called.
        this.inputConfig = inputConfig;
    }

    @Override
    public Object getSessionState() {
        return null;
    }

    @Override
    public InputConfig getCurrentRequest() {
        return this.inputConfig;
    }

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public int getState() {
        // Only regular sessions (type 0) are made this way.
        return 0;
    }

    @Override
    public CameraCaptureSession.StateCallback getStateCallback() {
        return this.stateCallback;
    }

    @Override
    public void setRepeatingRequest(CaptureRequest captureRequest) {
        // The request is only kept in sessionParameters, and it takes no part in equals or
        // hashCode.
        this.sessionParameters = captureRequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LegacyCameraSessionConfig)) {
            return false;
        }
        LegacyCameraSessionConfig other = (LegacyCameraSessionConfig) obj;
        // inputConfig, executor and callback may be null, hence Objects.equals. outputs cannot be
        // null after construction, so its equals is called directly.
        return Objects.equals(this.inputConfig, other.inputConfig) && this.outputs.equals(other.outputs)
                && Objects.equals(this.executor, other.executor) && Objects.equals(this.stateCallback, other.stateCallback);
    }

    @Override
    public int hashCode() {
        // This hashes the same four fields that equals compares, so two configs that differ only
        // in their session parameters are equal and hash alike.
        return Objects.hash(this.outputs, this.inputConfig, this.executor, this.stateCallback);
    }
}
