package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/** A non-linear font scale conversion between dp and sp: the library's FontScaleConverter handed on. */
public final class ScaleConverter {
    public final FontScaleConverter converter;

    public ScaleConverter(FontScaleConverter converter) {
        this.converter = converter;
    }

    public float dpToSp(float dp) {
        return converter.convertDpToSp(dp);
    }

    public float spToDp(float sp) {
        return converter.convertSpToDp(sp);
    }
}
