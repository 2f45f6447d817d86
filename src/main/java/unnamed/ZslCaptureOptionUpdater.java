/*
 * Adds a zero-shutter-lag capture request option, chosen from an image capture's mode, to a
 * capture configuration. applyCaptureOptions first lets the superclass apply its options. It then
 * rejects any descriptor that is not an ImageCaptureConfig by logging and returning. Otherwise it
 * collects at most one option in a fresh bundle and always hands that bundle, possibly empty, to
 * the builder as implementation options.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslCaptureOptionUpdater extends CaptureRequestApplier {
    public static final ZslCaptureOptionUpdater INSTANCE2;

    static {
        new CaptureOptionLambda(12);
        // INSTANCE2 is the shared instance, created once when the class initializes.
        INSTANCE2 = new ZslCaptureOptionUpdater();
    }

    @Override
    public final void applyCaptureOptions(UserDescriptor userDescriptor, CaptureConfigBuilder configBuilder) {
        super.applyCaptureOptions(userDescriptor, configBuilder);
        // On this path the superclass options have already been applied, but no implementation
        // options are added.
        if (!(userDescriptor instanceof ImageCaptureConfig)) {
            Logger2.reportError("config is not ImageCaptureConfig");
            return;
        }
        ReadableConfig config = (ImageCaptureConfig) userDescriptor;
        MutableOptionsBundle options = MutableOptionsBundle.create();
        ConfigOption captureModeOption = ImageCaptureConfig.OPTION_CAPTURE_MODE;
        if (config.containsOption(captureModeOption)) {
            int captureMode = ((Integer) config.retrieveOption(captureModeOption)).intValue();
            // Only devices with the HDR+ quirk get zero-shutter-lag set by capture mode
            if (((ImageCapturePixelHDRPlusQuirk) DeviceQuirks.QUIRKS.get(ImageCapturePixelHDRPlusQuirk.class)) != null) {
                // Mode 0 sets CONTROL_ENABLE_ZSL to true and mode 1 sets it to false; any other
                // mode, or a config without a capture mode, inserts nothing.
                if (captureMode == 0) {
                    options.insertOption(CaptureRequestOptions.createCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                } else if (captureMode == 1) {
                    options.insertOption(CaptureRequestOptions.createCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                }
            }
        }
        configBuilder.addImplementationOptions(new CaptureRequestOptions(OptionsBundle.from(options)));
    }
}
