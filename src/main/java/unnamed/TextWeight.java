/*
 * Wraps a numeric font weight. There are three shared instances, for 500, 600 and 700, and each
 * can be reached under three field names. libraryValue turns the stored number into a Compose
 * FontWeight.
 */
package unnamed;

/** Font weights under another name the app's compiled code uses (see FontWeight). */
public final class TextWeight implements LibraryValue {
    /**
     * The medium, LABEL, semiBold and similar aliases point to the same object as the field they
     * copy, so comparing them by reference gives true.
     */
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight medium = MEDIUM;
    public static final TextWeight LABEL = MEDIUM;
    public static final TextWeight semiBold = new TextWeight(600);
    public static final TextWeight SEMI_BOLD = semiBold;
    public static final TextWeight NOTICE = semiBold;
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight bold = BOLD;
    public static final TextWeight TITLE = BOLD;

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public Object libraryValue() {
        // Each call builds a new FontWeight from the stored number.
        return new androidx.compose.ui.text.font.FontWeight(weight);
    }
}
