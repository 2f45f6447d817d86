/*
 * Exposes material3's typography composition local under seven field names. Every field holds the
 * same ProvidableCompositionLocal object, so providing or reading through any one of them reaches
 * the same Typography value.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The material3 typography local (LocalTypography) under the names the app's composables use. */
public final class TypographyKeys {
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
    /**
     * Each alias copies localTypography, so it depends on localTypography being initialized above
     * it in textual order.
     */
    public static final ProvidableCompositionLocal<Typography> STYLES = localTypography;
    public static final ProvidableCompositionLocal<Typography> SCOPE = localTypography;
    public static final ProvidableCompositionLocal<Typography> KEY = localTypography;
    public static final ProvidableCompositionLocal<Typography> local = localTypography;
    public static final ProvidableCompositionLocal<Typography> INSTANCE = localTypography;
    public static final ProvidableCompositionLocal<Typography> colorKey = localTypography;

    private TypographyKeys() {
    }
}
