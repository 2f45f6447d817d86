package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;

/**
 * Button defaults (ButtonDefaults) under the short names the app's compiled composables call;
 * colors are packed longs, {@code defaults} marks the ones left at their default.
 */
public final class ButtonDefaultsKit {
    /** The default inner padding of a button. */
    public static final PaddingValues a_2 = ButtonDefaults.INSTANCE.getContentPadding();

    private ButtonDefaultsKit() {
    }

    /** Filled button colors. */
    public static ButtonColors a(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int defaults) {
        return (ButtonColors) MangledCalls.call(ButtonDefaults.class, "buttonColors-ro_MJ88", ButtonDefaults.INSTANCE,
                container, content, disabledContainer, disabledContent, composer, 0, defaults);
    }

    /** A button elevation of {@code defaultElevation} and {@code pressedElevation} dp at rest and when pressed. */
    public static ButtonElevation b(float defaultElevation, float pressedElevation, int defaults) {
        float rest = (defaults & 1) != 0 ? 0f : defaultElevation;
        float pressed = (defaults & 2) != 0 ? 0f : pressedElevation;
        return (ButtonElevation) MangledCalls.construct(ButtonElevation.class, rest, pressed, 0f, 1f, 0f);
    }

    /** Button colors of container, content, disabled container and disabled content colors. */
    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent) {
        return (ButtonColors) MangledCalls.construct(ButtonColors.class, container, content, disabledContainer,
                disabledContent);
    }

    /** Filled button colors with the given container and content colors. */
    public static ButtonColors c(long container, long content, Composer composer) {
        return a(container, content, 0L, 0L, composer, 12);
    }

    /** Outlined button colors. */
    public static ButtonColors f(long container, long content, Composer composer, int defaults) {
        return (ButtonColors) MangledCalls.call(ButtonDefaults.class, "outlinedButtonColors-ro_MJ88",
                ButtonDefaults.INSTANCE, container, content, 0L, 0L, composer, 0, defaults | 12);
    }

    /** A copy of {@code colors} with the given colors; an unspecified color keeps the one it has. */
    public static ButtonColors withColors(ButtonColors colors, long container, long content, long disabledContainer,
            long disabledContent) {
        return (ButtonColors) MangledCalls.call(ButtonColors.class, "copy-jRlVdoo", colors, container, content,
                disabledContainer, disabledContent);
    }
}
