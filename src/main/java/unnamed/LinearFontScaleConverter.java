/*
 * Linear mapping between two units by a single factor: scale multiplies by fontScale and unscale
 * divides by it, so with fontScale 1.5, scale(10) is 15 and unscale(15) is 10.
 */
package unnamed;

/**
 * Converts values linearly by a fixed font scale.
 */
public final class LinearFontScaleConverter implements FontScaleMapping {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float unscale(float sp) {
        // A fontScale of 0 yields infinity or NaN here.
        return sp / this.fontScale;
    }

    @Override
    public final float scale(float em) {
        return em * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter that = (LinearFontScaleConverter) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode below.
        return Float.compare(this.fontScale, that.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return ComposeHelper.appendValueAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
