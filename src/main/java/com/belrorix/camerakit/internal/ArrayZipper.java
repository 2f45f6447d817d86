/*
 * Zips a fixed array of sources into one subscriber through a FlowableZipCoordinator. The
 * coordinator owns one inner subscriber per source and applies the combiner with the given buffer
 * size.
 */
package com.belrorix.camerakit.internal;

public final class ArrayZipper extends QueryResult {

    public final FlowableTransformer[] sources;

    public final ValueMapper combiner;

    public final int bufferSize;

    public ArrayZipper(FlowableTransformer[] arrayOfFlowableTransformer, ValueMapper zip, int n) {
        this.sources = arrayOfFlowableTransformer;
        this.combiner = zip;
        this.bufferSize = n;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {

        FlowableTransformer[] flowableTransformerArray = this.sources;
        int n = flowableTransformerArray.length;
        // With no sources, the subscriber receives EmptySubscription followed by one further call,
        // and no coordinator is created.
        if (n == 0) {
            observer.a(EmptySubscription.INSTANCE);
            observer.a();
            return;
        }

        FlowableZipCoordinator coordinator = new FlowableZipCoordinator(observer, this.combiner, n, this.bufferSize);

        observer.a(coordinator);

        FlowableZipInnerSubscriber[] innerSubscribers = coordinator.sources;
        int length = flowableTransformerArray.length;
        // Sources are subscribed in array order. The loop stops early once the coordinator is
        // cancelled or has recorded an error, so later sources are never subscribed.
        for (int i = 0; i < length && !coordinator.cancelled && coordinator.errors.get() == null; i++) {
            flowableTransformerArray[i].a(innerSubscribers[i]);
        }
    }
}
