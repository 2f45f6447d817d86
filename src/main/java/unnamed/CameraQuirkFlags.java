/*
 * Computes two camera workaround flags from a set of device quirks, and the quirks it checks
 * depend on the mode passed in. The no-argument constructor leaves both flags false, while the
 * mode constructor fills each flag from a different quirk check for each mode.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;

public final class CameraQuirkFlags {
    public boolean useFlashWorkaround;
    public boolean useSnapshotWorkaround;

    public CameraQuirkFlags() {
    }

    /**
     * Modes 2 and 3 have their own checks. Every other mode takes the default branch, which reads
     * the snapshot flag from the global QuirkRegistry rather than from the given set.
     */
    public CameraQuirkFlags(QuirkSet quirkSet, int mode) {
        switch (mode) {
            case 2:
                this.useSnapshotWorkaround = false;
                // Only whether this quirk is present in the set matters here.
                this.useFlashWorkaround = quirkSet.getQuirk(AutoFlashUnderExposedQuirk.class) != null;
                return;
            case 3: {
                // collect every CaptureIntentPreviewQuirk, then check whether any of them applies
                ArrayList matches = new ArrayList<>();
                ArrayList quirks = quirkSet.quirks;
                int size = quirks.size();
                int index = 0;
                while (index < size) {
                    Object item = quirks.get(index);
                    index++;
                    DeviceQuirk quirk = (DeviceQuirk) item;
                    if (CaptureIntentPreviewQuirk.class.isAssignableFrom(quirk.getClass())) {
                        matches.add(quirk);
                    }
                }
                this.useFlashWorkaround = false;
                int matchCount = matches.size();
                // The flash flag is set once any matching quirk's a() returns true, and stays
                // false when no quirk matches.
                for (int i = 0; i < matchCount; i++) {
                    if (((CaptureIntentPreviewQuirk) matches.get(i)).a()) {
                        this.useFlashWorkaround = true;
                        break;
                    }
                }
                this.useSnapshotWorkaround = quirkSet.hasQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            }
            default:
                // The flash flag depends on the passed set, but the snapshot flag depends on the
                // process-wide registry, so every set gets the same second flag.
                this.useFlashWorkaround = quirkSet.hasQuirk(ImageCaptureFailWithAutoFlashQuirk.class);
                this.useSnapshotWorkaround = QuirkRegistry.instance.getQuirk(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}
