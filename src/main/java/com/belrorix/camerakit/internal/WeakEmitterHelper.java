/*
 * Links a weakly held UpdateSource to a stream emitter. createWeakSource wraps the source in a
 * WeakReference before building the stream, so the stream does not keep the source reachable.
 * bindEmitter adds a listener on the main thread and registers removeObserver as the emitter's
 * disposable, so disposing the emitter removes that listener, also on the main thread.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CompositeDelegate;
import unnamed.UpdateSource;

public abstract class WeakEmitterHelper {
    public static final void bindEmitter(WeakReference reference, Producer emitter) {
        Preconditions.checkParameterNotNull(emitter, "emitter");
        UpdateSource updateSource = (UpdateSource) reference.get();
        // The emitter must be a SafeObserverEmitter, because its atomic slot holds the disposal
        // state.
        AtomicReference atomicReference = (SafeObserverEmitter) emitter;
        // Nothing is registered when the emitter is already disposed or the weak reference has
        // been cleared.
        if (!AtomicDisposables.a((StreamDisposable) atomicReference.get()) && updateSource != null) {
            MainThreadChecks.requireMainThread();
            EmitterListener listener = new EmitterListener(emitter);
            updateSource.addListener(listener);
            // On disposal the wrapper runs removeObserver with the same source and listener
            // captured here, which undoes the addListener above.
            AtomicDisposables.b(atomicReference, new SubscriptionWrapper(() -> removeObserver(updateSource, listener)));
        }
    }

    public static final SafeObservable createWeakSource(UpdateSource subscribeToUpdates) {
        return AbstractStream.create((StreamOnSubscribe) new CompositeDelegate(new WeakReference(subscribeToUpdates), 14));
    }

    public static final Unit removeObserver(UpdateSource source, EmitterListener listener) {
        MainThreadChecks.requireMainThread();
        source.removeListener(listener);
        return Unit.INSTANCE;
    }
}
