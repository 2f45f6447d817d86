package unnamed;

import com.belrorix.camerakit.internal.LensId;
import com.belrorix.camerakit.internal.LensLaunchDataCache;

import java.util.concurrent.Callable;

/**
 * One class for several small callables, told apart by kind. Kind 15 gives the launch data bytes
 * of a lens from a {@link LensLaunchDataCache}.
 */
public final class IndexedCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 15:
                return LensLaunchDataCache.launchDataBytes((LensLaunchDataCache) this.first, (LensId) this.second);
            default:
                throw new UnsupportedOperationException("IndexedCallable kind " + this.kind);
        }
    }
}
