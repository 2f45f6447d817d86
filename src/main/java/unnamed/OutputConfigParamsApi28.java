/*
 * Carries the framework OutputConfiguration for the API 28 output, passing it unchanged to
 * OutputConfigParams.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** OutputConfigParams for API 28 and up. */
public class OutputConfigParamsApi28 extends OutputConfigParams {
    public OutputConfigParamsApi28(OutputConfiguration configuration) {
        super(configuration);
    }
}
