package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The typography local of material3 under the short name the app's composables use. */
public final class TypographyLocal {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private TypographyLocal() {
    }
}
