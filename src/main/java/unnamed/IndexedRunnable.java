/*
 * Runs one of two stored calls when it is posted, chosen by index: 0 passes a
 * CachedLensAssetLoader and a string to evictCacheEntry, and 14 passes a SafeErrorConsumer and a
 * throwable to reportError.
 */
package unnamed;

import com.belrorix.camerakit.internal.CachedLensAssetLoader;
import com.belrorix.camerakit.internal.SafeErrorConsumer;

/**
 * A task posted to a handler; the index names which call it makes with its two values.
 */
public final class IndexedRunnable implements Runnable, com.belrorix.camerakit.internal.Action {
    public final int index;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Any other index throws IllegalStateException, so a wrong index shows up only when the
        // task runs, not when it is built.
        switch (index) {
            case 0:
                CachedLensAssetLoader.evictCacheEntry((CachedLensAssetLoader) first, (String) second);
                return;
            case 14:
                SafeErrorConsumer.reportError((SafeErrorConsumer) first, (Throwable) second);
                return;
            default:
                throw new IllegalStateException("No task for index " + index);
        }
    }
}
