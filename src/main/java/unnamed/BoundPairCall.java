package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.LensObservableCache;
import com.belrorix.camerakit.internal.MediaSource2;

/**
 * One class for several small actions bound to two values, told apart by kind. Kind 4 drops a
 * lens's content stream from the lens content cache once that stream ends.
 */
public final class BoundPairCall implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundPairCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                LensObservableCache.removeFromCache((LensObservableCache) this.first, (MediaSource2) this.second);
                return;
            default:
                throw new UnsupportedOperationException("BoundPairCall kind " + this.kind);
        }
    }
}
