/*
 * Controls a lens session over a shared core context. If the context is disposed, start returns a
 * single Unit at once; otherwise it creates a start source. Resume unpauses one lens on the core
 * manager, after checking that the caller is on the core's own thread. When the statistics list is
 * non-empty, each resume is timed in milliseconds on the context clock and the elapsed time is
 * added as a sample to every collector. timeout builds a fresh resume source and applies a
 * TimeoutAccumulator to it.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Errors;
import unnamed.StringStarts;

import kotlin.Unit;

public final class LensSessionController implements LensSessionContract {

    public final LensCoreContext context;
    /**
     * A copy-on-write list, so iterating during a resume walks a snapshot and is not disturbed by
     * adds or removes from other threads.
     */
    public final CopyOnWriteArrayList statistics;
    public final LensClock clock;
    public final LensScheduler scheduler;

    public LensSessionController(LensCoreContext dt) {
        this.context = dt;
        this.statistics = new CopyOnWriteArrayList();
        this.clock = dt.clock;
        this.scheduler = dt.scheduler;
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final ReactiveSource start(Object obj, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        Checks.parameterNotNull(onStarted, "onStarted");
        Checks.parameterNotNull(onFinished, "onFinished");
        // A disposed context starts nothing and completes with Unit straight away.
        if (this.context.disposed) {
            return ReactiveSource.single(Unit.INSTANCE);
        } else {
            return ReactiveSource.create(new LensStartSource(this.context, onStarted, this, obj, onFinished));
        }
    }

    public final Object resumeLens(Object obj) {
        LensCoreContext dependencies = this.context;
        Unit unit = Unit.INSTANCE;
        // Emptiness is read once at entry, so both clock reads and the sampling happen only if
        // collectors existed at that moment.
        boolean isEmpty = this.statistics.isEmpty();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long startTime = !isEmpty ? this.clock.currentTime(timeUnit) : 0L;
        Unit resumed = null;
        if (!dependencies.disposed) {
            LensCoreHolder2 lensCoreHolder = dependencies.coreHolder;
            LensThreadHolder threadHolder = (LensThreadHolder) lensCoreHolder.lensThread.getValue();
            // The lens core may only be used from the thread that owns it
            if (threadHolder.threadId != Thread.currentThread().getId()) {
                // On the wrong thread the failure is raised through Errors.fail, and if that
                // returns, null comes back and no sample is recorded.
                Errors.fail(StringAppends.appendAndBuild(StringStarts.join("Called on a thread with id [", "] while expecting id ["), threadHolder.threadId, ']'));
                return null;
            }
            LSCoreManagerWrapper lSCoreManagerWrapper = threadHolder.coreManager;
            LensCoreHolder2.updateCoreManager(lensCoreHolder, lSCoreManagerWrapper);
            // The argument must be a LensId, and its value names the lens to unpause; anything
            // else throws ClassCastException.
            lSCoreManagerWrapper.setLensPaused(((LensId) obj).value, false);
            resumed = unit;
        }
        // A disposed context skips the unpause, yet Unit is still returned and the call is still
        // timed.
        if (resumed != null) {
            unit = resumed;
        }
        if (!isEmpty) {
            // Example: clock reads of 1000 and 1012 give a 12 ms sample to each collector.
            long elapsed = this.clock.currentTime(timeUnit) - startTime;
            Iterator it = this.statistics.iterator();
            Checks.expressionNotNull(it, "iterator(...)");
            while (it.hasNext()) {
                ((RunningStatistics) it.next()).addSample(elapsed);
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        Unit str = Unit.INSTANCE;
        return str + ", trace: true]";
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final Object resumeWith(LensKey key) {
        return resumeLens(key);
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final Object resume(Object obj) {
        return resumeLens(obj);
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final StreamSource timeout(long j, TimeUnit timeUnit) {
        Checks.parameterNotNull(timeUnit, "timeUnit");
        // Each call creates a new resume source, so separate timeout streams do not share one.
        return StreamSource.create(new LensResumeSource(this)).flatMap(new TimeoutAccumulator(j, timeUnit, this));
    }
}
