package unnamed;

/** Font weights under another name the app's compiled code uses (see FontWeight). */
public final class FontWeights {
    public static final FontWeight MEDIUM = FontWeight.medium;
    public static final FontWeight bold = FontWeight.bold;
    public static final FontWeight BOLD = FontWeight.bold;
    public static final FontWeight STRONG = FontWeight.bold;
    public static final FontWeight extraBold = FontWeight.extraBold;

    private FontWeights() {
    }
}
