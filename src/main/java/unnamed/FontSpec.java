/*
 * Holds either a concrete Typeface with style 0, or a style number with no typeface; each
 * constructor sets one and leaves the other empty.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontSpec {
    public final Typeface typeface;
    public final int style;

    public FontSpec(int style) {
        this.typeface = null;
        this.style = style;
    }

    public FontSpec(Typeface typeface) {
        this.typeface = typeface;
        this.style = 0;
    }
}
