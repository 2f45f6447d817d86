package unnamed;

/** Colour values and alpha under the names the audio party stage calls (see ColorPalette, Color2). */
public final class ColorOps {
    public static final long white = Color2.white;
    public static final long black = Color2.black;

    private ColorOps() {
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        return ColorPalette.withAlpha(color, alpha);
    }
}
