package unnamed;

/** Theme values read from a material3 color scheme or typography (see ThemeValues), as the code casts them. */
public final class TypographyScope extends ThemeValues {
    private TypographyScope(Object theme) {
        super(theme);
    }

    /** The values of a ColorScheme or Typography (or the same object when it is one already). */
    public static TypographyScope of(Object theme) {
        return theme instanceof TypographyScope ? (TypographyScope) theme : new TypographyScope(theme);
    }
}
