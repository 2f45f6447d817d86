package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.EmitterCache;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Completes every emitter of the list when it runs ({@link EmitterCache#disposeAll}). kind is
 * the tag its maker passes.
 */
public final class EmitterListAction implements Action {
    public final CopyOnWriteArrayList emitters;
    public final int kind;

    public EmitterListAction(CopyOnWriteArrayList emitters, int kind) {
        this.emitters = emitters;
        this.kind = kind;
    }

    @Override
    public void run() {
        EmitterCache.disposeAll(this.emitters);
    }
}
