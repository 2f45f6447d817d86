/*
 * Adapts a camera2 SessionConfiguration to the CameraSessionHost interface. The constructor builds
 * the configuration from the given output holders, serial executor and state callback. It then
 * wraps each resulting OutputConfiguration in an API-level-specific OutputConfigWrapper and stores
 * those wrappers in an unmodifiable list. Every other method reads or writes the
 * SessionConfiguration directly, and equality and hashing follow it too.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSessionConfig implements CameraSessionHost {
    /**
     * Wrappers are kept in the same order as the session's output configurations, and a null
     * configuration keeps a null slot at its index.
     */
    public final List outputs;

    public final SessionConfiguration sessionConfig;

    public CameraSessionConfig(ArrayList arrayList, SerialExecutor serialExecutor, SessionCallback sessionCallback) {
        // The session type is passed as 0 here. getState later returns whatever type this
        // configuration holds.
        SessionConfiguration sessionConfiguration = new SessionConfiguration(0, OutputConfigurationHolder.toOutputConfigurations(arrayList), serialExecutor, sessionCallback);
        this.sessionConfig = sessionConfiguration;
        List<OutputConfiguration> outputConfigurations = sessionConfiguration.getOutputConfigurations();
        // Sized to the configuration count, so wrapper index i always matches output configuration
        // i.
        ArrayList arrayList2 = new ArrayList(outputConfigurations.size());
        for (OutputConfiguration outputConfiguration : outputConfigurations) {
            OutputConfigWrapper wrapper;
            if (outputConfiguration == null) {
                wrapper = null;
            } else {
                // Pick the wrapper implementation matching the running API level.
                int sdk = Build.VERSION.SDK_INT;
                // For example, on API 30 the first check fails and the second passes. The
                // configuration is therefore wrapped in OutputConfigParamsApi28 and then
                // OutputConfigImplApi28.
                OutputConfigImpl impl = sdk >= 33 ? new OutputConfigImplApi33(outputConfiguration)
                        : sdk >= 28 ? new OutputConfigImplApi28(new OutputConfigParamsApi28(outputConfiguration))
                        : sdk >= 26 ? new OutputConfigImplApi26(new OutputConfigParamsApi26(outputConfiguration))
                        : new OutputConfigImpl(new OutputConfigParams(outputConfiguration));
                wrapper = new OutputConfigWrapper(impl);
            }
            arrayList2.add(wrapper);
        }
        // Made unmodifiable so callers of getSurfaces cannot add or remove entries. The wrapper
        // objects themselves are still shared.
        this.outputs = Collections.unmodifiableList(arrayList2);
    }

    @Override
    public final List getSurfaces() {
        return this.outputs;
    }

    @Override
    public final void setCallback(InputConfig inputConfig) {
        // Sets the session's input configuration, unwrapping the platform object held in
        // inputConfig.impl. inputConfig must not be null.
        this.sessionConfig.setInputConfiguration(inputConfig.impl.configuration);
    }

    @Override
    public final Object getSessionState() {
        return this.sessionConfig;
    }

    @Override
    public final InputConfig getCurrentRequest() {
        // Reads the session's input configuration back and wraps it through InputConfig.of.
        return InputConfig.of(this.sessionConfig.getInputConfiguration());
    }

    @Override
    public final Executor getExecutor() {
        return this.sessionConfig.getExecutor();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CameraSessionConfig)) {
            return false;
        }
        // Two instances are equal when their SessionConfigurations are equal. The wrapper list is
        // not compared, since it is derived from that configuration.
        return Objects.equals(this.sessionConfig, ((CameraSessionConfig) obj).sessionConfig);
    }

    @Override
    public final int getState() {
        // Returns the session type stored in the configuration, which the constructor set to 0.
        return this.sessionConfig.getSessionType();
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.sessionConfig.getStateCallback();
    }

    @Override
    public final void setRepeatingRequest(CaptureRequest captureRequest) {
        // Stores the request as the session parameters of the configuration; nothing else is done
        // with it here.
        this.sessionConfig.setSessionParameters(captureRequest);
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, so equal instances hash alike.
        return this.sessionConfig.hashCode();
    }
}
