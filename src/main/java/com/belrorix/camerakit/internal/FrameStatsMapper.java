/*
 * Combines five values, passed together as one Object array, into a single AppliedLensTimings
 * record. In order, the elements are two Longs, a ValuePair of frame counts and a duration in
 * milliseconds, a ProcessingState and a LensDescriptor2. Each element must be non-null. The record
 * also carries the request from the RequestInfoHolder given at construction.
 */
package com.belrorix.camerakit.internal;

public final class FrameStatsMapper implements ValueMapper {
    public final RequestInfoHolder sourceProvider;

    public FrameStatsMapper(RequestInfoHolder sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object map(Object input) {
        Object[] values = (Object[]) input;
        // Any other array size is reported through illegalSize, and null is returned after that
        // call.
        if (values.length == 5) {
            RequestInfoHolder sourceProvider = this.sourceProvider;
            Object t1 = values[0];
            Object t2 = values[1];
            Object t3 = values[2];
            Object t4 = values[3];
            Object t5 = values[4];
            NullChecks.checkArgumentNotNull(t1, "t1");
            NullChecks.checkArgumentNotNull(t2, "t2");
            NullChecks.checkArgumentNotNull(t3, "t3");
            NullChecks.checkArgumentNotNull(t4, "t4");
            NullChecks.checkArgumentNotNull(t5, "t5");
            LensDescriptor2 lens = (LensDescriptor2) t5;
            ProcessingState state = (ProcessingState) t4;
            ValuePair timing = (ValuePair) t3;
            Long second = (Long) t2;
            Long first = (Long) t1;
            Object counts = timing.first;
            NullChecks.checkExpressionNotNull(counts, "component1(...)");
            FrameCounts frameCounts = (FrameCounts) counts;
            long durationMs = ((Number) timing.second).longValue();
            // Example: 90 frames over 3000 ms gives 90 / 3.0 = 30.0, while a count or duration of
            // zero or below gives 0.0.
            long frameCount = frameCounts.frameCount;
            // Frames per second over the measured duration in milliseconds.
            double framesPerSecond = frameCount > 0L && durationMs > 0L ? frameCount / (durationMs / 1000.0) : 0.0;
            return new AppliedLensTimings(sourceProvider.request, lens.details.id(), state.value, first, second, frameCounts, framesPerSecond);
        }
        unnamed.Errors.illegalSize(values.length, "Array of size 5 expected but got ");
        return null;
    }
}
