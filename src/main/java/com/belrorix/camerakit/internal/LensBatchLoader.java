/*
 * Loads lenses from a LensSource. The constructor wraps the source in a LensLoader tagged with the
 * source's string form and the given download priority. subscribe routes a stream through that
 * loader's operator. The static helpers reorder a lens list by priority or load one lens into a
 * LensResult.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

import unnamed.LoaderLambda;
import unnamed.MapperLambda;

public final class LensBatchLoader implements BatchLoader {
    public final LensLoader lensLoader;

    public LensBatchLoader(final LensSource source, AbstractStream downloadPriority) {
        en2.d(downloadPriority, "downloadPriority");

        // The label embeds the source's toString, e.g. a source printing cache gives with[cache].
        this.lensLoader = new LensLoader(downloadPriority, "with[" + source + "]", new LoaderLambda(source, 3));

    }

    public static final List loadWithPriority(LensSource source, List lenses, SendHostBusyNoticeContinuation priority) {
        en2.d(lenses, "lenses");
        en2.d(priority, "priority");

        // Order is decided by PriorityLists.prioritize, using a MapperLambda bound to this source.
        return PriorityLists.prioritize(lenses, priority, new MapperLambda(source, 26));

    }

    public static final Object loadLens(LensSource source, LensDescriptor2 lens) {
        en2.d(lens, "lens");

        ProfilePayload payload = source.load(lens);
        return new LensResult(payload);

    }

    @Override
    public final SubscriptionConsumer subscribe(AbstractStream er) {
        LensLoader loader = this.lensLoader;
        FilteredObservable2 stream = loader.stream;

        // Combines the loader's operator, its stream and the caller's stream, then returns the f()
        // result as the subscription.
        return AbstractStream.a(new LensLoaderOperator(loader), stream, er).f();
    }
}
