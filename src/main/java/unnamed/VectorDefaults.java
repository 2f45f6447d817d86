package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The vector graphics defaults (androidx.compose.ui.graphics.vector.VectorKt) under the names the compiled icons use. */
public final class VectorDefaults {
    /** The default path fill type (PathFillType.NonZero). */
    public static final int defaultFillType = VectorKt.getDefaultFillType();
    public static final int FILL_TYPE = defaultFillType;

    private VectorDefaults() {
    }
}
