/*
 * Session contract that removes a lens filter directly on the lens core's owning thread and times
 * each run for registered statistics listeners. schedule wraps that work in a reactive task unless
 * the core is already disposed. apply and applyFactory both call perform, and waitFor chains an
 * idle check into a timeout. The clock and scheduler are taken from the lens core at construction.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Logger2;
import unnamed.TextBuilders;

public final class LensSessionImpl implements LensSessionContract {
    public final LensCoreContext lensCore;
    public final DefaultLensController controller;
    /**
     * Copy-on-write, so listeners can be added or removed while perform iterates over them.
     */
    public final CopyOnWriteArrayList listeners;
    public final LensClock clock;
    public final LensScheduler scheduler;

    public LensSessionImpl(LensCoreContext lensCore, DefaultLensController controller) {
        super();
        this.lensCore = lensCore;
        this.controller = controller;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = lensCore.clock;
        this.scheduler = lensCore.scheduler;
    }

    @Override
    public final ReactiveSource schedule(Object target, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        RuntimeChecks.checkNotNullParameter(onStarted, "onStarted");
        RuntimeChecks.checkNotNullParameter(onFinished, "onFinished");
        // A disposed core completes at once with Unit instead of queuing work.
        if(this.lensCore.disposed) {
            return ReactiveSource.just(Unit.INSTANCE);
        }

        return ReactiveSource.create(new SessionApplyTask(this.lensCore, onStarted, this, target, onFinished));
    }

    public final Unit perform(Object target) {
        LensCoreContext lensCoreContext = this.lensCore;
        Unit result = Unit.INSTANCE;
        // Whether listeners exist is read once, and the clock is read only if they do. A listener
        // added during the call gets no sample for it.
        boolean empty = this.listeners.isEmpty();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long stamp = empty ? 0L : this.clock.now(unit);
        LensCoreHolder2 coreHolder = lensCoreContext.coreHolder;

        if(!lensCoreContext.disposed) {
            LensThreadHolder value = (LensThreadHolder)coreHolder.lensThread.getValue();

            // The lens core may only be touched from the thread that owns it.
            if(value.threadId != Thread.currentThread().getId()) {
                Logger2.fail(StringBuilders.appendLongAndChar(TextBuilders.join("Called on a thread with id [", "] while expecting id ["), value.threadId, ']'));
                // A call on the wrong thread returns null and records no timing.
                return null;
            }
            LSCoreManagerWrapper coreManager = value.coreManager;
            LensCoreHolder2.updateCoreManager(coreHolder, coreManager);
            // target must be a LensId here. The core manager is refreshed on the holder before the
            // filter is removed.
            DefaultLensController.removeFilter(this.controller, coreManager, (LensId)target);
        } else {
            result = null;
        }
        // A disposed core skips the work but still returns Unit.
        if(result == null) {
            result = Unit.INSTANCE;
        }

        if(!empty) {
            // Example: a stamp of 100 and a later reading of 130 give every listener a sample of
            // 30 ms.
            long time = this.clock.now(unit) - stamp;
            for(Object listener: this.listeners) {
                ((RunningStatistics)listener).addSample(time);
            }
        }
        return result;
    }


    @Override
    public final String toString() {
        return "" + Unit.INSTANCE + ", trace: true]";
    }

    @Override
    public final Object applyFactory(ValueFactory valueFactory) {
        return perform(valueFactory);
    }

    @Override
    public final Object apply(Object target) {
        return perform(target);
    }

    @Override
    public final EventStream waitFor(long timeout, TimeUnit timeUnit) {
        RuntimeChecks.checkNotNullParameter(timeUnit, "timeUnit");
        return EventStream.create(new SessionIdleCheck(this)).flatMap(new SessionTimeout(timeout, timeUnit, this));
    }
}
