package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** The framework OutputConfiguration an output implementation is built on. */
public class OutputConfigParams {
    public final OutputConfiguration configuration;

    public OutputConfigParams(OutputConfiguration configuration) {
        this.configuration = configuration;
    }
}
