package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The material sliders as the filter panel calls them: a range slider (two thumbs) and a slider
 * with steps. A null modifier and a false {@code enabled} are the library's defaults (the empty
 * modifier, enabled).
 */
public final class ComposableRenderer {
    private ComposableRenderer() {
    }

    /** RangeSlider; the new range reaches {@code onValueChange} as a FloatRangeValue. */
    public static void rangeSlider(FloatRangeValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
            FloatRangeValue valueRange, SliderColors colors, Composer composer, int changed) {
        Function1<ClosedFloatingPointRange<Float>, Unit> onChange = range -> {
            onValueChange.invoke(FloatRangeValue.of(range));
            return Unit.INSTANCE;
        };
        // Defaults: enabled, steps and onValueChangeFinished (and the modifier when none is given).
        int defaults = (1 << 3) | (1 << 5) | (1 << 6) | (modifier == null ? 1 << 2 : 0);
        SliderKt.RangeSlider(value, onChange, modifier != null ? modifier : Modifier.Companion, true, valueRange, 0,
                null, colors, composer, 0, defaults);
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource). */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            FloatRangeValue valueRange, int steps, SliderColors colors, MutableInteractionSource interactionSource,
            Composer composer, int changed, int defaults) {
        SliderKt.Slider(value, onValueChange, modifier != null ? modifier : Modifier.Companion, enabled, valueRange, steps,
                null, colors, interactionSource, composer, 0, defaults | (1 << 6));
    }
}
