/*
 * Exposes metrics events from the lens core as one observable, built in the constructor and
 * returned by events() on every call. subscribeMetrics checks the emitter first; unless it is
 * disposed, it passes the emitter's reference and a z2 wrapping a ContextAction to
 * DisposableHelper.b, then posts an EmitterCallback to the core context. setMetricsListener
 * installs a MetricsEmitterListener around the emitter, and resetMetricsListener posts a task that
 * sets the core's listener to null.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CompositeDelegate;
import unnamed.ContextAction;
import unnamed.EmitterCallback;

public final class MetricsListenerProfiler implements EventsProfiler {
    public final rv3 observable;

    public MetricsListenerProfiler(LensCoreContext lensCoreContext) {
        this.observable = Observable.create((StreamOnSubscribe) new CompositeDelegate(lensCoreContext, 19)).g().i();
    }

    public static final void subscribeMetrics(LensCoreContext lensCoreContext, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The emitter is used through its AtomicReference view, which holds its current
        // Disposable.
        AtomicReference reference = (SafeObserverEmitter) emitter;
        // An already disposed emitter gets no setup, so nothing is posted to the core for a
        // subscriber that is gone.
        if (!DisposableHelper.isDisposed((Disposable) reference.get())) {
            ContextAction action = new ContextAction(lensCoreContext, 2);
            Intrinsics.checkNotNullParameter(action, "action");
            DisposableHelper.b(reference, new z2(action));
            lensCoreContext.postAndAddToDispose(new EmitterCallback(emitter, 3));
        }
    }

    @Override
    public final Observable events() {
        return this.observable;
    }

    public static final Unit resetMetricsListener(LensCoreContext lensCoreContext) {
        Logger3.DEFAULT.debug("EventListenerProfiler", "reset MetricsListener");
        // The clearing runs as a posted task on the core wrapper rather than directly on the
        // calling thread.
        lensCoreContext.postAndAddToDispose(wrapper -> clearMetricsListener((LSCoreManagerWrapper) wrapper));
        return Unit.INSTANCE;
    }

    public static final Unit clearMetricsListener(LSCoreManagerWrapper $this$postAndAddToDispose) {
        Intrinsics.checkNotNullParameter($this$postAndAddToDispose, "$this$postAndAddToDispose");
        $this$postAndAddToDispose.setMetricsListener(null);
        return Unit.INSTANCE;
    }

    public static final Unit setMetricsListener(ObservableEmitter emitter, LSCoreManagerWrapper $this$postAndAddToDispose) {
        Intrinsics.checkNotNullParameter($this$postAndAddToDispose, "$this$postAndAddToDispose");
        Logger3.DEFAULT.debug("EventListenerProfiler", "set MetricsListener");
        // Each call installs a new MetricsEmitterListener bound to this emitter.
        $this$postAndAddToDispose.setMetricsListener(new MetricsEmitterListener(emitter));
        return Unit.INSTANCE;
    }
}
