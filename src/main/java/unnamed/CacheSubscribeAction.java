/*
 * Hands each emitter that subscribes to a cached stream to EmitterCache.subscribeEmitter. Along
 * with it goes the shared emitter list, cache, subscription-and-queue reference and upstream
 * Completable captured at construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.Completable;
import com.belrorix.camerakit.internal.EmitterCache;
import com.belrorix.camerakit.internal.EmitterSource;
import com.belrorix.camerakit.internal.Producer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes each emitter of a cached stream to the shared upstream
 * ({@link EmitterCache#subscribeEmitter}). kind is the tag its maker passes.
 */
public final class CacheSubscribeAction implements EmitterSource {
    public final CopyOnWriteArrayList emitters;
    public final EmitterCache cache;
    public final AtomicReference subscriptionAndQueue;
    public final Completable original;
    public final int kind;

    public CacheSubscribeAction(CopyOnWriteArrayList emitters, EmitterCache cache, AtomicReference subscriptionAndQueue,
            Completable original, int kind) {
        this.emitters = emitters;
        this.cache = cache;
        this.subscriptionAndQueue = subscriptionAndQueue;
        this.original = original;
        this.kind = kind;
    }

    @Override
    public void subscribe(Producer emitter) {
        // Every subscribe passes the same four shared objects, so all emitters of one action meet
        // the same upstream state.
        EmitterCache.subscribeEmitter(this.emitters, this.cache, this.subscriptionAndQueue, this.original, emitter);
    }
}
