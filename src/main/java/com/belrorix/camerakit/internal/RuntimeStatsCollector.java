/*
 * Each time fetch runs, it reports the runtime's processor count as a CpuInfoEvent tagged runtime
 * and timestamped in milliseconds from the lens clock.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class RuntimeStatsCollector implements FetchSource {
    public final Runtime runtime;
    public final Reporter reporter;
    public final LensClock timer;

    public RuntimeStatsCollector(Runtime runtime, Reporter reporter, LensClock lensClock) {
        this.runtime = runtime;
        this.reporter = reporter;
        timer = lensClock;
    }

    @Override
    public final Disposable fetch() {
        int availableProcessors = runtime.availableProcessors();
        reporter.report(
                new CpuInfoEvent("runtime", availableProcessors, timer.currentTime(TimeUnit.MILLISECONDS))
        );
        // The report finishes inside fetch, so nothing is left to cancel and the empty disposable
        // is returned.
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final Completable observeSource() {
        // Turns this collector into a stream through SubscriptionHelper.
        return SubscriptionHelper.createObservable(this);
    }
}
