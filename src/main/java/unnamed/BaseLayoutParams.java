/*
 * Margin layout parameters for child views, with the four usual constructors: an explicit size,
 * inflation from XML attributes, and copying from plain or margin params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Margin layout params of the list children. */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }

    public BaseLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * Copying from margin params also keeps the source's margins. The plain-params constructor
     * copies only the width and height, so its margins start at zero.
     */
    public BaseLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
