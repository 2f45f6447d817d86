/*
 * Carries the framework OutputConfiguration for the API 26 output, passing it unchanged to
 * OutputConfigParams.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** OutputConfigParams for API 26 and up. */
public class OutputConfigParamsApi26 extends OutputConfigParams {
    public OutputConfigParamsApi26(OutputConfiguration configuration) {
        super(configuration);
    }
}
