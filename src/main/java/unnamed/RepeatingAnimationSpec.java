/*
 * Repeats a finite animation forever by folding the play time into one period of the wrapped spec
 * and delegating value and velocity to it. The period is the delegate's duration plus its offset,
 * converted from milliseconds to nanoseconds. repeatMode 1 restarts each cycle, while any other
 * value plays odd cycles in reverse. Because it never ends, isInfinite is true and the duration is
 * Long.MAX_VALUE.
 */
package unnamed;

public final class RepeatingAnimationSpec implements AnimationSpec2 {
    public final DurationCalculator delegate;
    public final long periodNanos;
    public final int repeatMode;
    public final long startOffsetNanos;

    public RepeatingAnimationSpec(DurationCalculator durationCalculator, int repeatMode) {
        int offsetMillis = durationCalculator.getOffsetMillis();
        this.delegate = durationCalculator;
        this.repeatMode = repeatMode;
        // Example: duration 300 and offset 100 give 400,000,000 ns per period.
        this.periodNanos = (durationCalculator.getDurationMillis() + offsetMillis) * 1000000L;
        // Zero here, so play time maps into the cycle without a shift.
        this.startOffsetNanos = 0L;
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final long getDurationNanos(AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3) {
        return Long.MAX_VALUE;
    }

    public final long wrapPlayTime(long playTimeNanos) {
        long offsetTime = playTimeNanos + this.startOffsetNanos;
        // Negative or zero time clamps to the cycle start.
        if (offsetTime <= 0) {
            return 0L;
        }
        long period = this.periodNanos;
        // Example with a 300,000,000 ns period: 700,000,000 gives repeats 2, which is even, so the
        // result is 100,000,000. 400,000,000 gives repeats 1, which is odd, so in reverse mode the
        // result is 600,000,000 - 400,000,000 = 200,000,000.
        long repeats = offsetTime / period;
        // Unless repeatMode is 1, odd repetitions run backwards.
        return (this.repeatMode == 1 || repeats % 2 == 0) ? offsetTime - (repeats * period) : ((repeats + 1) * period) - offsetTime;
    }

    public final AnimationValue selectEndValue(long playTimeNanos, AnimationValue initialValue, AnimationValue initialVelocity, AnimationValue endValue) {
        long offset = this.startOffsetNanos;
        long period = this.periodNanos;
        // Within the first period the caller's initialVelocity argument is passed through. After
        // that, the delegate's velocity at the end of the first period is used.
        return playTimeNanos + offset > period ? this.delegate.getVelocityFromNanos(period - offset, initialValue, endValue, initialVelocity) : initialVelocity;
    }

    @Override
    public final AnimationValue getValueFromNanos(long playTimeNanos, AnimationValue initialValue, AnimationValue endValue, AnimationValue initialVelocity) {
        long wrappedPlayTime = wrapPlayTime(playTimeNanos);
        return this.delegate.getValueFromNanos(wrappedPlayTime, initialValue, endValue, selectEndValue(playTimeNanos, initialValue, initialVelocity, endValue));
    }

    @Override
    public final AnimationValue getVelocityFromNanos(long playTimeNanos, AnimationValue initialValue, AnimationValue endValue, AnimationValue initialVelocity) {
        long wrappedPlayTime = wrapPlayTime(playTimeNanos);
        return this.delegate.getVelocityFromNanos(wrappedPlayTime, initialValue, endValue, selectEndValue(playTimeNanos, initialValue, initialVelocity, endValue));
    }
}
