package unnamed;

/** Theme values read from a material3 color scheme or typography (see ThemeValues), as the code casts them. */
public final class ColorScheme extends ThemeValues {
    /** Button color sets ButtonDefaults builds from these values. */
    public androidx.compose.material3.ButtonColors cachedButtonColors, cachedTextButtonColors,
            cachedOutlinedButtonColors;

    private ColorScheme(Object theme) {
        super(theme);
    }

    /** The values of a ColorScheme or Typography (or the same object when it is one already). */
    public static ColorScheme of(Object theme) {
        return theme instanceof ColorScheme ? (ColorScheme) theme : new ColorScheme(theme);
    }
}
