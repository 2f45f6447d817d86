package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Each of the three inset kinds is converted from the platform object on first request and then
 * reused. A null field means the value has not been computed yet.
 */
public class CachedWindowInsets extends WindowInsetsBase {

    public CompatInsets systemGestureInsets;

    public CompatInsets mandatorySystemGestureInsets;

    public CompatInsets tappableElementInsets;

    public CachedWindowInsets(CompatWindowInsets owner, WindowInsets windowInsets) {
        super(owner, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }


    @Override
    public CompatInsets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            Insets mandatorySystemGestureInsets = this.platformInsets.getMandatorySystemGestureInsets();

            CompatInsets insets = CompatInsets.fromPlatform(mandatorySystemGestureInsets);
            this.mandatorySystemGestureInsets = insets;

        }
        return this.mandatorySystemGestureInsets;
    }


    @Override
    public CompatInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            Insets systemGestureInsets = this.platformInsets.getSystemGestureInsets();

            CompatInsets insets = CompatInsets.fromPlatform(systemGestureInsets);
            this.systemGestureInsets = insets;

        }
        return this.systemGestureInsets;
    }


    @Override
    public CompatInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            Insets tappableElementInsets = this.platformInsets.getTappableElementInsets();

            CompatInsets insets = CompatInsets.fromPlatform(tappableElementInsets);
            this.tappableElementInsets = insets;

        }
        return this.tappableElementInsets;
    }


    @Override
    public CompatWindowInsets inset(int left, int top, int right, int bottom) {
        // Returns a new wrapper around a new platform object. This instance and its caches stay
        // unchanged.
        WindowInsets inset = this.platformInsets.inset(left, top, right, bottom);

        return CompatWindowInsets.toCompat(inset, null);
    }


    /**
     * Does nothing, because this class never stores stable insets.
     */
    @Override
    public void setStableInsets(CompatInsets insets) {
    }
}
