/*
 * Base for an insets animation that stores its interpolator and duration; subclasses report the
 * duration and the interpolated fraction and take the raw fraction.
 */
package unnamed;

import android.view.animation.Interpolator;

/** A window insets animation: its fraction, interpolated fraction and duration. */
public abstract class InsetsAnimation {
    public final Interpolator interpolator;
    public final long durationMillis;

    public InsetsAnimation(Interpolator interpolator, long durationMillis) {
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public abstract long getDuration();

    public abstract float getInterpolatedFraction();

    public abstract void setFraction(float fraction);
}
