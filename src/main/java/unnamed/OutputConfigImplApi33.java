package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** OutputConfigImpl for API 33 and up, built on the framework object itself. */
public class OutputConfigImplApi33 extends OutputConfigImpl {
    public OutputConfigImplApi33(OutputConfiguration configuration) {
        super(configuration);
    }
}
