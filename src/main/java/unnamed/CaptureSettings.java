package unnamed;

import androidx.camera.core.impl.CaptureConfig;

/** The settings of one capture: its implementation options and the keys of the JPEG quality and rotation. */
public class CaptureSettings {
    public static final OptionKey QUALITY_OPTION = new OptionKey(CaptureConfig.OPTION_JPEG_QUALITY);
    public static final OptionKey ROTATION_OPTION = new OptionKey(CaptureConfig.OPTION_ROTATION);

    public final OptionSet options;

    public CaptureSettings(CaptureConfig config) {
        this.options = new OptionSet(config.getImplementationOptions());
    }
}
