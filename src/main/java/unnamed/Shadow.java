/*
 * An immutable shadow value made of color, packed offset and blur radius. equals compares color
 * through Color2.equalColors, offset through PackedOffset.equalsPacked and blur with float ==.
 */
package unnamed;

public final class Shadow {
    public static final Shadow NONE = new Shadow(0L, 7, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * Mask bit 1 replaces color with the fixed value from ColorConversions.fromArgb and bit 4
     * forces blur to 0, and offset is always 0L. Mask 4 with blur 3 keeps the color and yields
     * blur 0; NONE passes 7, so both its color and blur arguments are ignored.
     */
    public Shadow(long color, int mask, float blurRadius) {
        this((mask & 1) != 0 ? ColorConversions.fromArgb(4278190080L) : color, 0L, (mask & 4) != 0 ? 0.0f : blurRadius);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        return Color2.equalColors(this.color, shadow.color) && PackedOffset.equalsPacked(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int hashSeed = Color2.hashSeed;
        return Float.hashCode(this.blurRadius) + ErrorLogger2.combineHash(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        ErrorLogger2.appendColor(this.color, ", offset=", sb);
        sb.append((Object) PackedOffset.describe(this.offset));
        sb.append(", blurRadius=");
        return ComposeHelper.appendAndClose(sb, this.blurRadius, ')');
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
