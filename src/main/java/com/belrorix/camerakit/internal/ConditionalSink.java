/*
 * For each Boolean, builds a source that has already completed with Idle(2), and returns it either
 * directly or as the constant result of the mapped publisher.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalSink implements ValueMapper {
    public final IdleState2 source;
    public final boolean wrap;
    public final MappedPublisher sink;

    public ConditionalSink(IdleState2 idleState2, boolean z, MappedPublisher mappedPublisher) {
        this.source = idleState2;
        this.wrap = z;
        this.sink = mappedPublisher;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions.checkNotNullParameter((Boolean) obj, "it");
        // Throws if source is null, although the source itself is never used.
        this.source.getClass();
        CompletedSource complete = Completable.complete(new Idle(2));
        // When wrap is set, every item from sink maps to the same completed source.
        if (this.wrap) {
            return this.sink.map(new ConstantValueMapper(complete));
        }
        return complete;
    }
}
