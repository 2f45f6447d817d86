package unnamed;

/** Font weights under another name the app's compiled code uses (see FontWeight). */
public final class TextColorStyle {
    public static final FontWeight bold = FontWeight.bold;
    public static final FontWeight STRONG = FontWeight.bold;

    private TextColorStyle() {
    }
}
