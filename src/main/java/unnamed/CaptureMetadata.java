/*
 * Describes a camera capture's focus, exposure, white-balance and flash states, timestamp and
 * session tags, plus a raw CaptureResult that is null unless overridden. Its default method writes
 * flash as EXIF Flash and LightSource tags.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;

public interface CaptureMetadata {
    default CaptureResult getCaptureResult() {
        return null;
    }

    AfState getAfState();

    AeState getAeState();

    AwbState getAwbState();

    /**
     * Flash state 1 adds nothing; otherwise ComposeHelper.getNumber picks Flash 32, 0 or 1, and
     * any other result only logs a warning.
     */
    default void addFlashExifTags(ExifBuilder builder) {
        ArrayList tagsList = builder.tags;
        int flashState = getFlashState();
        if (flashState == 1) {
            return;
        }
        switch (ComposeHelper.getNumber(flashState)) {
            case 1:
                flashState = 32;
                break;
            case 2:
                flashState = 0;
                break;
            case 3:
                flashState = 1;
                break;
            default:
                String strConcat = flashState != 1 ? flashState != 2 ? flashState != 3 ? flashState != 4 ? "null" : "FIRED" : "READY" : "NONE" : "UNKNOWN";
                LogHelper.warn("ExifData", "Unknown flash state: ".concat(strConcat));
                return;
        }
        // Of those values only Flash 1 sets the low bit, so it alone also adds LightSource 4.
        if ((flashState & 1) == 1) {
            builder.addTag("LightSource", String.valueOf(4), tagsList);
        }
        builder.addTag("Flash", String.valueOf(flashState), tagsList);
    }

    TagBundle getSessionConfig();

    int getFlashState();

    long getTimestamp();
}
