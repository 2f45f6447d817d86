package unnamed;

/** Theme values read from a material3 color scheme or typography (see ThemeValues), as the code casts them. */
public final class Typography extends ThemeValues {
    private Typography(Object theme) {
        super(theme);
    }

    /** The values of a ColorScheme or Typography (or the same object when it is one already). */
    public static Typography of(Object theme) {
        return theme instanceof Typography ? (Typography) theme : new Typography(theme);
    }
}
