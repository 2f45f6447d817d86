package unnamed;

import com.belrorix.camerakit.internal.MainThreadUtils;
import com.belrorix.camerakit.internal.ValueProvider5;

/**
 * A condition asked before each task. Kind 15 (MainThreadUtils.observeMainThread): hop to the main
 * scheduler only when not already on the main thread.
 */
public final class ShouldObservePredicate implements ValueProvider5 {
    public final int kind;

    public ShouldObservePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 15:
                return Boolean.valueOf(MainThreadUtils.isOffMainThread());
            default:
                throw new UnsupportedOperationException("ShouldObservePredicate kind " + this.kind);
        }
    }
}
