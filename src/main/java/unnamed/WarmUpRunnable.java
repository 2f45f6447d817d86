package unnamed;

import android.view.Surface;

import com.belrorix.camerakit.support.media.recording.internal.WarmUpRecorderApplicator;

/**
 * A warm-up posted to the applicator's thread; kind 9 warms the video encoder up for the preview
 * surface with the given frame count.
 */
public final class WarmUpRunnable implements Runnable {
    public final Object target;
    public final Object surface;
    public final int value;
    public final int kind;

    public WarmUpRunnable(Object target, Object surface, int value, int kind) {
        this.target = target;
        this.surface = surface;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            WarmUpRecorderApplicator.warmUp((WarmUpRecorderApplicator) target, (Surface) surface, value);
        }
    }
}
