package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Base of the inset wrappers: keeps the owning compat object and the platform insets it wraps;
 * the gesture/tappable inset kinds and insetting are given by the subclass for its API level.
 */
public abstract class WindowInsetsBase {

    public final WindowInsetsCompat owner;

    public final WindowInsets platformInsets;

    public WindowInsetsBase(WindowInsetsCompat owner, WindowInsets windowInsets) {
        this.owner = owner;
        this.platformInsets = windowInsets;
    }

    public abstract androidx.core.graphics.Insets getMandatorySystemGestureInsets();

    public abstract androidx.core.graphics.Insets getSystemGestureInsets();

    public abstract androidx.core.graphics.Insets getTappableElementInsets();

    public abstract WindowInsetsCompat inset(int left, int top, int right, int bottom);

    public abstract void setStableInsets(androidx.core.graphics.Insets insets);
}
