package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The button content of ScreenContent's default kind, drawn in the theme's colors. No
 * ScreenContent of that kind is built anywhere, so composing one is unsupported.
 */
public final class ColoredContent implements Function3 {
    public final ThemeColors colors;
    public final int kind;

    public ColoredContent(ThemeColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ColoredContent kind " + this.kind);
    }
}
