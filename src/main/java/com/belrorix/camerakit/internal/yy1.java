package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * A flowable stream, as the hubs and stream helpers name it. The streams here push every item as it
 * comes, so a flowable is a stream ({@link AbstractStream}) that also carries this type; a is the buffer size
 * of its operators.
 */
public interface yy1 extends n94 {
    int a = AbstractStream.BUFFER_SIZE;

    /** combineLatest: a list of the latest item of each source, each time one of them emits. */
    static FlowableCombineLatest a(Iterable sources, ValueMapper combiner) {
        Objects.requireNonNull(sources, "sources is null");
        Objects.requireNonNull(combiner, "combiner is null");
        return new FlowableCombineLatest(sources, combiner);
    }

    /** defer: each subscriber gets the flowable the supplier gives at that moment. */
    static FlowableDefer a(Provider3 supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new FlowableDefer(supplier);
    }

    /** map: each item through mapper. */
    default yy1 d(ValueMapper mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new FlowableOnBackpressureLatest(AbstractStream.wrap(this).map(mapper));
    }

    /** publish: one upstream subscription shared by the subscribers while it is connected. */
    default ConnectableFlowable b() {
        return new ConnectableFlowable(new PublishObservable(AbstractStream.wrap(this)));
    }
}
