/*
 * Describes a spring animation. vectorize hands the two floats to VectorizedSpringSpec as damping
 * ratio and stiffness, and converts target, when present, into the visibility threshold vector.
 * equals and hashCode both draw only on the same three fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;

public final class TweenSpecFactory implements FiniteAnimationSpec {
    public final float speed;
    public final float durationMillis;
    public final Object target;

    public TweenSpecFactory(Object target, float speed, float durationMillis) {
        this.speed = speed;
        this.durationMillis = durationMillis;
        this.target = target;
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter twoWayConverter) {
        Object target = this.target;
        // A null target gives a null threshold without calling the converter.
        AnimationVector targetValue = target == null ? null : (AnimationVector) twoWayConverter.getConvertToVector().invoke(target);
        return new VectorizedSpringSpec(this.speed, this.durationMillis, targetValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TweenSpecFactory) {
            TweenSpecFactory other = (TweenSpecFactory) obj;
            // All three fields must match; target is compared with ObjectUtils.equal rather than
            // by reference.
            if (other.speed == this.speed && other.durationMillis == this.durationMillis && ObjectUtils.equal(other.target, this.target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object target = this.target;
        return Float.hashCode(this.durationMillis) + CrashReporter.mix(this.speed, (target != null ? target.hashCode() : 0) * 31, 31);
    }

    /**
     * The one-argument form passes 1.0 and 1500 for the two floats.
     */
    public TweenSpecFactory(Object target) {
        this(target, 1.0f, 1500.0f);
    }
}
