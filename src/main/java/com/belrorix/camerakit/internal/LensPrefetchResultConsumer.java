/*
 * Finishes one lens prefetch. It takes a pair made of a success flag and the descriptor list,
 * measures how long the prefetch took, logs that time, reports a latency metric, disposes the
 * prefetch subscription and forwards the flag to the caller. Latency comes from the context's
 * elapsed clock measured against startTime, while the metric's timestamp comes from the separate
 * clock.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class LensPrefetchResultConsumer implements ResultConsumer {
    public final PrefetchContext prefetchContext;
    public final long startTime;
    public final CallbackObserver disposable;
    public final Consumer resultConsumer;

    public LensPrefetchResultConsumer(
        PrefetchContext context,
        long startTime,
        CallbackObserver disposable,
        Consumer consumer
    ) {
        this.prefetchContext = context;
        this.startTime = startTime;
        this.disposable = disposable;
        this.resultConsumer = consumer;
    }

    @Override
    public final void accept(Object result) {
        ResultPair pair = (ResultPair) result;

        Preconditions.checkNotNullParameter(pair, "<destruct>");
        // The first element is unboxed into success, so the pair must carry a non-null Boolean
        // there.
        Boolean descriptors = (Boolean) pair.first;
        boolean success = descriptors;
        Object descriptorsResult = pair.second;

        Preconditions.checkNotNullExpressionValue(descriptorsResult, "component2(...)");
        Iterable lenses = (List) descriptorsResult;
        PrefetchContext context =
            this.prefetchContext;
        // Example: a startTime of 1000 and an elapsed reading of 1250 give 250 ms. Because the two
        // values are subtracted, startTime must come from the same elapsed clock.
        long prefetchLatency = context.elapsedClock.now(
            TimeUnit.MILLISECONDS
        ) - this.startTime;

        // Only descriptors whose URI is not a LocalUri are kept. The filtered list is used only
        // for its size, which becomes the count attribute.
        ArrayList filteredLenses = new ArrayList();
        for (Object lens : lenses) {
            if (!(((LensDescriptor2) lens).getUri() instanceof LocalUri)) {
                filteredLenses.add(lens);
            }
        }

        Logger3.INSTANCE.debug("DefaultLensPrefetcher",
            "Prefetch completed in [" + prefetchLatency + "ms] with result: [" +
                success + "]");

        context =
            this.prefetchContext;
        LatencyMetric report = new LatencyMetric(
            "lens.prefetch_latency",
            context.clock.now(
                TimeUnit.MILLISECONDS
            ),
            prefetchLatency
        ).withAttribute(
            "count",
            String.valueOf(filteredLenses.size())
        );

        context.metricsReporter.report(report);

        // The prefetch subscription is disposed before the flag is forwarded, so the callback runs
        // after that work has been released.
        DisposableHelper.dispose(
            (AtomicReference) disposable
        );

        this.resultConsumer.accept(descriptors);
    }
}
