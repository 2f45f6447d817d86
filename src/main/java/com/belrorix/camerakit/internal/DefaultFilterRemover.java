/*
 * Removes lenses by id from the lens core and times each removal for the registered statistics
 * listeners. removeAppliedFilters skips all work when the context is disposed and refuses to run
 * off the thread bound to the core. Otherwise it prepares the core holder and removes each LensId
 * in the given set through DefaultLensController. It returns that set, or the empty id set when
 * disposed, or null on the wrong thread. apply and applyFrom both delegate to it. runAsync wraps
 * the same work in a ReactiveSource through ResultSubscriber, and collectStatistics builds a timed
 * stream from a StatisticsRegistration and a RemovalTimeoutAccumulator.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Logger2;
import unnamed.StringFormats;

public final class DefaultFilterRemover implements LensSessionContract {
    public final LensCoreContext context;
    public final DefaultLensController filterHelper;
    /**
     * Holds RunningStatistics listeners; as a copy-on-write list it can be iterated while
     * listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    public final LensClock clock;
    public final LensScheduler scheduler;

    public DefaultFilterRemover(LensCoreContext lensCoreContext, DefaultLensController defaultLensController) {
        this.context = lensCoreContext;
        this.filterHelper = defaultLensController;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = lensCoreContext.clock;
        this.scheduler = lensCoreContext.scheduler;
    }

    public final Set removeAppliedFilters(Object obj) {
        Set set;
        LensCoreContext lensCoreContext = this.context;
        Set result = EmptyIdSet.INSTANCE;
        // Emptiness is read once, so a call with no listeners never reads the clock, and a
        // listener added during a call gets no sample for it.
        boolean noListeners = this.listeners.isEmpty();
        long startTime = 0;
        if (!noListeners) {
            startTime = this.clock.now(TimeUnit.MILLISECONDS);
        }
        if (lensCoreContext.disposed) {
            set = null;
        } else {
            LensCoreHolder2 lensCoreHolder2 = lensCoreContext.coreHolder;
            CoreBinding binding = (CoreBinding) lensCoreHolder2.binding.getValue();
            // The core may be used only on its owning thread; a mismatch logs both thread ids and
            // returns null, and listeners get no sample.
            if (binding.threadId != Thread.currentThread().getId()) {
                Logger2.error(MessageText.finish(StringFormats.begin("Called on a thread with id [", "] while expecting id ["), binding.threadId, ']'));
                return null;
            }
            LSCoreManagerWrapper coreManager = binding.coreManager;
            LensCoreHolder2.prepare(lensCoreHolder2, coreManager);
            // The argument must be a Set of LensId; any other type fails here with
            // ClassCastException.
            set = (Set) obj;
            for (LensId lensId : (Set<LensId>) set) {
                DefaultLensController.removeLensById(this.filterHelper, coreManager, lensId);
            }
        }
        // On the disposed path set stays null, so the empty id set is returned instead.
        if (set != null) {
            result = set;
        }
        if (!noListeners) {
            // Example: a start of 1000 ms and an end of 1012 ms give every listener a 12 ms
            // sample.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            Iterator iterator = this.listeners.iterator();
            NullChecks.checkValueNotNull(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                ((RunningStatistics) iterator.next()).addSample(elapsed);
            }
        }
        return result;
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final ReactiveSource runAsync(Object obj, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        NullChecks.checkArgNotNull(onStarted, "onStarted");
        NullChecks.checkArgNotNull(onFinished, "onFinished");
        // When disposed, it emits the empty id set at once without touching the core.
        return this.context.disposed ? ReactiveSource.single(EmptyIdSet.INSTANCE) : ReactiveSource.create(new ResultSubscriber(this.context, onStarted, this, obj, onFinished));
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultFilterApplicator#removeAppliedFiltersByIds, defaultValue: " + EmptyIdSet.INSTANCE
                + ", trace: true]";
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final Object applyFrom(ValueFactory valueFactory) {
        return removeAppliedFilters(valueFactory);
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final Object apply(Object obj) {
        return removeAppliedFilters(obj);
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final TimedStream collectStatistics(long j, TimeUnit timeUnit) {
        NullChecks.checkArgNotNull(timeUnit, "timeUnit");
        return TimedStream.deferred(new StatisticsRegistration(this)).switchTo(new RemovalTimeoutAccumulator(j, timeUnit, this));
    }
}
