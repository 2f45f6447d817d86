/*
 * Layout params that add an int position and an int offset to BaseLayoutParams. Each constructor
 * passes its arguments to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {
    public int position;
    public int offset;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets position to -1. The other constructors leave the field at
        // Java's default of 0.
        this.position = -1;
        this.offset = 0;
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
