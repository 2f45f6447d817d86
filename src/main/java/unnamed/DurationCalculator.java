/*
 * Gives animations a fixed length: offset plus duration in milliseconds, converted to nanoseconds,
 * ignoring all three animation values.
 */
package unnamed;

public interface DurationCalculator extends DefaultEnabledFlag {
    int getDurationMillis();
    int getOffsetMillis();

    @Override
    default long durationNanos(AnimationValue animationVector, AnimationValue initialValue, AnimationValue targetValue) {
        return (getOffsetMillis() + getDurationMillis()) * 1000000L;
    }
}
