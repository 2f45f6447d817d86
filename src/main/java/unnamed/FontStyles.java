package unnamed;

/** The stage title's and subtitle's font weights. */
public final class FontStyles {
    private FontStyles() {
    }

    public static FontWeight titleWeight() {
        return FontWeight.bold;
    }

    public static FontWeight subtitleWeight() {
        return FontWeight.medium;
    }
}
