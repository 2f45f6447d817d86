package unnamed;

/**
 * The colors a list item's slots are drawn in: {@code color} for the leading content,
 * {@code bodyColor} for the supporting text and {@code labelColor} for the trailing content.
 */
public final class ChipColors {
    public final long color;
    public final long bodyColor;
    public final long labelColor;

    public ChipColors(long color, long bodyColor, long labelColor) {
        this.color = color;
        this.bodyColor = bodyColor;
        this.labelColor = labelColor;
    }
}
