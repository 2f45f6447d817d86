/*
 * Holds font weights as plain ints and hands each out under several names. Every alias refers to
 * the same instance as its base weight, so normal, DEFAULT and STANDARD are one object. Code that
 * needs Compose's own FontWeight gets it from libraryValue, which converts the stored int.
 */
package unnamed;

/**
 * A font weight (100 thin ... 400 normal, 500 medium, 600 semi-bold, 700 bold ... 900 black)
 * under the names the app's compiled code uses; the library's FontWeight is handed on.
 */
public final class FontWeight implements LibraryValue {
    /**
     * Aliases point at one shared object per weight, so an == comparison matches across names; for
     * example, bold == BOLD holds.
     */
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight regularWeight = normal;
    public static final FontWeight DEFAULT = normal;
    public static final FontWeight STANDARD = normal;
    public static final FontWeight e = new FontWeight(500);
    public static final FontWeight medium = e;
    public static final FontWeight MEDIUM = e;
    public static final FontWeight Medium = e;
    public static final FontWeight mediumWeight = e;
    public static final FontWeight weightMedium = e;
    public static final FontWeight labelWeight = e;
    public static final FontWeight f = new FontWeight(600);
    public static final FontWeight semiBold = f;
    public static final FontWeight SEMI_BOLD = f;
    public static final FontWeight emphasized = f;
    public static final FontWeight g = new FontWeight(700);
    public static final FontWeight bold = g;
    public static final FontWeight BOLD = g;
    public static final FontWeight Bold = g;
    public static final FontWeight boldWeight = g;
    public static final FontWeight weightBold = g;
    public static final FontWeight extraBold = new FontWeight(800);
    public static final FontWeight black = new FontWeight(900);

    /**
     * The numeric weight, stored as given and passed on unchanged to the library.
     */
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Builds a new library FontWeight on every call instead of caching one. For example, bold
     * yields a library weight of 700.
     */
    @Override
    public Object libraryValue() {
        return new androidx.compose.ui.text.font.FontWeight(weight);
    }
}
