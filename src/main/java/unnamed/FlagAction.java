package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.EmitterCache;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sets the flag when it runs ({@link EmitterCache#markTrue}). kind is the tag its maker passes.
 */
public final class FlagAction implements Action {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagAction(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        EmitterCache.markTrue(this.flag);
    }
}
