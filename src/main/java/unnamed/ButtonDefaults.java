/*
 * Material 3 button defaults: fixed paddings, minimum sizes, color sets derived from the current
 * ColorScheme, and elevations. Most color methods read the scheme from the composition and build a
 * base ButtonColors once per scheme. They keep that set in one of three cache fields on the
 * scheme, then lay the caller's colors over it through ButtonDefaultsKit.withColors. In
 * buttonColors, paddingValues, filledTonalButtonColors and buttonElevation, a set bit in defaults
 * replaces the matching argument with UNSPECIFIED, zero or material's own value. Elevation comes
 * from ButtonElevation's non-public constructor, called through reflection and resolved by a
 * nested holder class.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;

import androidx.compose.runtime.Composer;

public abstract class ButtonDefaults {
    /**
     * Initialized before the static block and before contentPadding, which is declared further
     * down; fields initialize in textual order, so contentPadding holds this same object.
     */
    public static final FixedPadding DefaultButtonPadding =
            new FixedPadding(24.0f, 8.0f, 24.0f, 8.0f);
    /**
     * Blank finals assigned in the static block below; each must be set there exactly once before
     * the class finishes initializing.
     */
    public static final FixedPadding TextButtonPadding;
    public static final float MinHeight;
    public static final float MinWidth;

    static {
        androidx.compose.foundation.layout.a.d(16.0f, 8.0f, 24.0f, 8.0f);
        TextButtonPadding = new FixedPadding(12.0f, 8.0f, 12.0f, 8.0f);
        androidx.compose.foundation.layout.a.d(12.0f, 8.0f, 16.0f, 8.0f);
        MinHeight = 40.0f;
        MinWidth = 58.0f;
    }

    /** The inner padding of a filled button. */
    public static final PaddingValues contentPadding = DefaultButtonPadding;

    /** Outlined button colors of the given container and content colors ({@code defaults}: bit 1 container). */
    public static ButtonColors outlinedButtonColors(long container, long content, Composer composer, int defaults) {
        // Only the two low bits of defaults reach f; higher bits are dropped, so defaults = 7
        // behaves like 3.
        return ButtonDefaultsKit.f(container, content, composer, defaults & 3);
    }

    public static ButtonColors buttonColors(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int defaults) {
        // Bits of `defaults` reset omitted arguments to UNSPECIFIED: bit 2 resets content, bit 4
        // disabledContainer and bit 8 disabledContent. Bit 1 is not checked, so `container` is
        // always used. For example, defaults = 6 resets content and disabledContainer.
        if ((defaults & 2) != 0) content = Color2.UNSPECIFIED;
        if ((defaults & 4) != 0) disabledContainer = Color2.UNSPECIFIED;
        if ((defaults & 8) != 0) disabledContent = Color2.UNSPECIFIED;
        // The scheme is read from the composition on every call, but defaultButtonColors builds
        // its base set only on the first call for that scheme; withColors then lays the four
        // values, some possibly reset, over it.
        return ButtonDefaultsKit.withColors(defaultButtonColors(ColorScheme.of(composer.consume(ColorKeys.SCHEME))),
                container, content, disabledContainer, disabledContent);
    }

    public static SymmetricPadding paddingValues(float horizontal, float vertical, int defaults) {
        // Bit 1 zeroes horizontal and bit 2 vertical, so defaults = 3 gives SymmetricPadding(0, 0).
        if ((defaults & 1) != 0) horizontal = 0.0f;
        if ((defaults & 2) != 0) vertical = 0.0f;
        return new SymmetricPadding(horizontal, vertical);
    }

    public static ButtonColors textButtonColors(long container, long content, Composer composer) {
        // Uses its own cache field, separate from the filled and outlined caches, so one scheme
        // can hold up to three built sets.
        ColorScheme scheme = ColorScheme.of(composer.consume(ColorKeys.SCHEME));
        ButtonColors colors = scheme.cachedTextButtonColors;
        if (colors == null) {
            // Built on first use per scheme from two scheme colors, then the same scheme color at
            // 12% and at 38% alpha for the last two slots.
            ButtonColors textButtonColorsCached = ButtonDefaultsKit.colors(
                            ColorKeys.colorFor(scheme, 32),
                            ColorKeys.colorFor(scheme, 15),
                            Color2.withAlpha(ColorKeys.colorFor(scheme, 18), 0.12f),
                            Color2.withAlpha(ColorKeys.colorFor(scheme, 18), 0.38f));
            scheme.cachedTextButtonColors = textButtonColorsCached;
            colors = textButtonColorsCached;
        }
        // Only container and content can be overridden here; both remaining slots are always
        // passed as UNSPECIFIED.
        return ButtonDefaultsKit.withColors(colors, container, content, Color2.UNSPECIFIED, Color2.UNSPECIFIED);
    }

    public static ButtonColors defaultButtonColors(ColorScheme colorScheme) {
        // Also backs buttonColors; the set is stored on the scheme object, so any later call with
        // that same scheme reuses it instead of building again.
        ButtonColors buttonColorsCached = colorScheme.cachedButtonColors;
        if (buttonColorsCached == null) {
            ButtonColors cached = ButtonDefaultsKit.colors(
                            ColorKeys.colorFor(colorScheme, 26),
                            ColorKeys.colorFor(colorScheme, 10),
                            Color2.withAlpha(ColorKeys.colorFor(colorScheme, 18), 0.12f),
                            Color2.withAlpha(ColorKeys.colorFor(colorScheme, 18), 0.38f));
            // Stored before returning, so a second call with this scheme returns the identical
            // object.
            colorScheme.cachedButtonColors = cached;
            return cached;
        }
        return buttonColorsCached;
    }

    public static ButtonColors outlinedButtonColors(ColorScheme colorScheme) {
        ButtonColors outlinedColorsCached = colorScheme.cachedOutlinedButtonColors;
        if (outlinedColorsCached == null) {
            // The first and third colors are TRANSPARENT. The second uses key 26, the key
            // defaultButtonColors uses first, and the fourth is key 18 at 38% alpha, as in the
            // other sets.
            ButtonColors cached = ButtonDefaultsKit.colors(
                            Color2.TRANSPARENT,
                            ColorKeys.colorFor(colorScheme, 26),
                            Color2.TRANSPARENT,
                            Color2.withAlpha(ColorKeys.colorFor(colorScheme, 18), 0.38f));
            colorScheme.cachedOutlinedButtonColors = cached;
            return cached;
        }
        return outlinedColorsCached;
    }

    public static ButtonColors filledTonalButtonColors(
            long container, long content, Composer composer, int defaults) {
        // Bit 1 resets container; content is always used. The base is the cached outlined set, and
        // the last two colors are always UNSPECIFIED.
        if ((defaults & 1) != 0) container = Color2.UNSPECIFIED;
        ColorScheme scheme = ColorScheme.of(composer.consume(ColorKeys.SCHEME));
        return ButtonDefaultsKit.withColors(outlinedButtonColors(scheme), container, content, Color2.UNSPECIFIED,
                Color2.UNSPECIFIED);
    }

    /**
     * The elevations of a filled button (material3 ButtonDefaults.buttonElevation) in dp: default
     * and pressed; each set bit of {@code defaults} (1 default, 2 pressed; focused, hovered and
     * disabled always) keeps material's own value (0, 0, 0, 1 and 0 dp).
     */
    public static androidx.compose.material3.ButtonElevation buttonElevation(float defaultElevation, float pressedElevation, int defaults) {
        // Order is default, pressed, focused, hovered, disabled, matching the constructor's five
        // floats; for example defaults = 1, defaultElevation 2 and pressedElevation 6 give {0, 6,
        // 0, 1, 0}.
        float[] values = {0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        if ((defaults & 1) == 0) {
            values[0] = defaultElevation;
        }
        if ((defaults & 2) == 0) {
            values[1] = pressedElevation;
        }
        // Any reflective failure, including an exception thrown inside the constructor and wrapped
        // as InvocationTargetException, becomes an unchecked IllegalStateException that keeps the
        // cause.
        try {
            return ElevationConstructor.INSTANCE.newInstance(values[0], values[1], values[2], values[3], values[4]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ButtonElevation's hidden constructor (five dp values), looked up once. */
    private static final class ElevationConstructor {
        /**
         * The JVM initializes this holder on the first buttonElevation call, not when
         * ButtonDefaults loads. If find throws, that access fails with ExceptionInInitializerError
         * and later ones with NoClassDefFoundError.
         */
        static final java.lang.reflect.Constructor<androidx.compose.material3.ButtonElevation> INSTANCE = find();

        private static java.lang.reflect.Constructor<androidx.compose.material3.ButtonElevation> find() {
            try {
                java.lang.reflect.Constructor<androidx.compose.material3.ButtonElevation> constructor =
                        androidx.compose.material3.ButtonElevation.class.getDeclaredConstructor(float.class, float.class,
                                float.class, float.class, float.class);
                // Required to invoke a constructor that is not public; without it newInstance
                // throws IllegalAccessException.
                constructor.setAccessible(true);
                return constructor;
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
