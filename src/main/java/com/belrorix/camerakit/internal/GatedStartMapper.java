/*
 * Maps each upstream value to a single stream that runs a gated core operation on the pair of the
 * stored value and that upstream value. It skips the work when the owner's session is disposed.
 * The start time, onStarted and onFinished are passed through unchanged to the operation or to the
 * skip timing.
 */
package com.belrorix.camerakit.internal;

public final class GatedStartMapper implements ValueMapper {
    public final CoreOperationGate owner;
    public final long startTime;
    public final Object value;
    public final ValueProvider5 onStarted;
    public final ResultCallback3 onFinished;

    public GatedStartMapper(CoreOperationGate owner, long startTime, Object value, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        this.owner = owner;
        this.startTime = startTime;
        this.value = value;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
    }

    @Override
    public final Object apply(Object it) {
        Preconditions.checkNotNull(it, "");
        CoreOperationGate owner = this.owner;
        long startTime = this.startTime;
        Object value = this.value;
        // The pair puts the stored value first and the incoming value second; the operation
        // receives it in that order.
        ValuePair input = new ValuePair(value, it);
        ValueProvider5 onStarted = this.onStarted;
        ResultCallback3 onFinished = this.onFinished;
        Preconditions.checkNotNull(onStarted, "onStarted");
        Preconditions.checkNotNull(onFinished, "onFinished");
        // With a disposed session nothing runs: the result is a ready FALSE, and the skip is timed
        // from the original startTime.
        if (owner.session.disposed) {
            JustSingle result = SingleStream.just(Boolean.FALSE);
            SessionTimings.recordSkipped(owner.session, startTime);
            return result;
        }
        // fromCallable runs the gated operation only when the returned single is subscribed, not
        // during mapping.
        return SingleStream.fromCallable(new GatedOperation(owner.session, startTime, onStarted, owner, input, onFinished));
    }
}
