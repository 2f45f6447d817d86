package unnamed;

/** Theme values read from a material3 color scheme or typography (see ThemeValues), as the code casts them. */
public final class ThemeColors extends ThemeValues {
    private ThemeColors(Object theme) {
        super(theme);
    }

    /** The values of a ColorScheme or Typography (or the same object when it is one already). */
    public static ThemeColors of(Object theme) {
        return theme instanceof ThemeColors ? (ThemeColors) theme : new ThemeColors(theme);
    }

    /** The content colour over the dark live screens (the audio party stage): white. */
    public static long foreground() {
        return Color2.white;
    }
}
