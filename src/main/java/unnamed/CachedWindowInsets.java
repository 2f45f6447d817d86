/*
 * Wraps a platform WindowInsets held by the base class and exposes three of its inset kinds as
 * androidx Insets. Each kind is converted on first request and then cached. The constructor nulls
 * the three caches, so each getter converts at most once per instance. Insetting returns a fresh
 * compat wrapper and leaves this object unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class CachedWindowInsets extends WindowInsetsBase {

    public androidx.core.graphics.Insets systemGestureInsets;

    public androidx.core.graphics.Insets mandatorySystemGestureInsets;

    public androidx.core.graphics.Insets tappableElementInsets;

    public CachedWindowInsets(WindowInsetsCompat owner, WindowInsets windowInsets) {
        super(owner, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }


    @Override
    public androidx.core.graphics.Insets getMandatorySystemGestureInsets() {
        // Null marks a cache that is not yet filled. toCompatInsets returns a non-null object, so
        // after the first call the same instance is returned every time.
        if (this.mandatorySystemGestureInsets == null) {
            Insets mandatorySystemGestureInsets = this.platformInsets.getMandatorySystemGestureInsets();

            androidx.core.graphics.Insets insets = androidx.core.graphics.Insets.toCompatInsets(mandatorySystemGestureInsets);
            this.mandatorySystemGestureInsets = insets;

        }
        return this.mandatorySystemGestureInsets;
    }


    @Override
    public androidx.core.graphics.Insets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            Insets systemGestureInsets = this.platformInsets.getSystemGestureInsets();

            androidx.core.graphics.Insets insets = androidx.core.graphics.Insets.toCompatInsets(systemGestureInsets);
            this.systemGestureInsets = insets;

        }
        return this.systemGestureInsets;
    }


    @Override
    public androidx.core.graphics.Insets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            Insets tappableElementInsets = this.platformInsets.getTappableElementInsets();

            androidx.core.graphics.Insets insets = androidx.core.graphics.Insets.toCompatInsets(tappableElementInsets);
            this.tappableElementInsets = insets;

        }
        return this.tappableElementInsets;
    }


    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The platform computes the shrunken insets, and the result is wrapped anew with no view,
        // so this object and its caches stay as they were.
        WindowInsets inset = this.platformInsets.inset(left, top, right, bottom);

        return WindowInsetsCompat.toWindowInsetsCompat(inset, null);
    }


    /**
     * Does nothing: the given insets are neither stored nor passed on.
     */
    @Override
    public void setStableInsets(androidx.core.graphics.Insets insets) {
    }
}
