/*
 * Immutable value of four long colors with a partial-update copy and value equality. copy builds a
 * new instance and keeps the current field for any argument equal to 16L. equals and hashCode both
 * cover all four fields, and equals compares each pair through ColorPalette.equalsColor rather
 * than ==.
 */
package unnamed;

public final class ColorSet {
    public final long topColor;
    public final long middleColor;
    public final long bottomColor;
    public final long accentColor;

    public ColorSet(long topColor, long middleColor, long bottomColor, long accentColor) {
        this.topColor = topColor;
        this.middleColor = middleColor;
        this.bottomColor = bottomColor;
        this.accentColor = accentColor;
    }

    // 16L marks an unspecified color; such arguments keep the current value
    public final ColorSet copy(long properties, long transformation, long bold, long imageInterpolation) {
        return new ColorSet(
                properties != 16L ? properties : this.topColor,
                transformation != 16L ? transformation : this.middleColor,
                bold != 16L ? bold : this.bottomColor,
                imageInterpolation != 16L ? imageInterpolation : this.accentColor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorSet)) {
            return false;
        }
        ColorSet that = (ColorSet) other;
        // Fields are compared in declaration order, and the && chain stops at the first pair that
        // does not match.
        return ColorPalette.equalsColor(this.topColor, that.topColor)
                && ColorPalette.equalsColor(this.middleColor, that.middleColor)
                && ColorPalette.equalsColor(this.bottomColor, that.bottomColor)
                && ColorPalette.equalsColor(this.accentColor, that.accentColor);
    }

    @Override
    public final int hashCode() {
        // The hash starts from topColor's hash times 31 and folds in middleColor, then
        // bottomColor, through ErrorLogger2.combineHash with factor 31. accentColor's hash is
        // added last, with no further multiply.
        return Long.hashCode(this.accentColor) + ErrorLogger2.combineHash(ErrorLogger2.combineHash(Long.hashCode(this.topColor) * 31, 31, this.middleColor), 31, this.bottomColor);
    }
}
