package unnamed;

/**
 * An animation over animation values: its duration and its value and velocity at a play time.
 * isEnabled and durationNanos are the names some specs give isInfinite and getDurationNanos.
 */
public interface AnimationSpec2 {
    default boolean isEnabled() {
        return false;
    }

    default boolean isInfinite() {
        return isEnabled();
    }

    default long durationNanos(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    default long getDurationNanos(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity) {
        return durationNanos(initialValue, targetValue, initialVelocity);
    }

    AnimationValue getValueFromNanos(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue getVelocityFromNanos(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);
}
