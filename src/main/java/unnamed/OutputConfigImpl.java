package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** An output of a capture session; unwrap gives the framework OutputConfiguration. */
public class OutputConfigImpl {
    public final OutputConfiguration configuration;

    public OutputConfigImpl(OutputConfigParams params) {
        this(params.configuration);
    }

    public OutputConfigImpl(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    public Object unwrap() {
        return this.configuration;
    }
}
