package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/**
 * The non-linear font scale conversions (FontScaleConverterFactory): the font scales that have a
 * table, and the conversion for a scale, or null where a linear one applies.
 */
public final class FontScaleConverters {
    public static final float[] scaleKeys = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    private FontScaleConverters() {
    }

    public static ScaleConverter forScale(float fontScale) {
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        return converter == null ? null : new ScaleConverter(converter);
    }
}
