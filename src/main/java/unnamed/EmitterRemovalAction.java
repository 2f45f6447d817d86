package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.EmitterCache;
import com.belrorix.camerakit.internal.Producer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Removes the emitter from the list when it runs, ending the shared subscription with the last
 * one ({@link EmitterCache#removeEmitter}). kind is the tag its maker passes.
 */
public final class EmitterRemovalAction implements Action {
    public final CopyOnWriteArrayList emitters;
    public final Producer emitter;
    public final AtomicReference subscriptionAndQueue;
    public final int kind;

    public EmitterRemovalAction(CopyOnWriteArrayList emitters, Producer emitter, AtomicReference subscriptionAndQueue, int kind) {
        this.emitters = emitters;
        this.emitter = emitter;
        this.subscriptionAndQueue = subscriptionAndQueue;
        this.kind = kind;
    }

    @Override
    public void run() {
        EmitterCache.removeEmitter(this.emitters, this.emitter, this.subscriptionAndQueue);
    }
}
