package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;

/**
 * The material slider colors (SliderDefaults.colors): thumb, active track, active tick, inactive
 * track and inactive tick; {@code defaults} marks the ones left at their default (and the
 * disabled colors always keep theirs).
 */
public final class SliderColorDefaults {
    public static final SliderColorDefaults INSTANCE = new SliderColorDefaults();

    private SliderColorDefaults() {
    }

    public static SliderColors colors(long thumbColor, long activeTrackColor, long activeTickColor,
            long inactiveTrackColor, long inactiveTickColor, Composer composer, int defaults) {
        return (SliderColors) MangledCalls.call(SliderDefaults.class, "colors-q0g_0yA", SliderDefaults.INSTANCE,
                thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, 0L, 0L, 0L, 0L, 0L,
                composer, 0, 0, defaults | 0b1111100000);
    }
}
