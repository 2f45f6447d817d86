/*
 * Two image content scales kept as shared constants, read from ContentScale's companion.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Image content scales. */
public final class Scales {
    public static final ContentScale fit = ContentScale.Companion.getFit();
    public static final ContentScale crop = ContentScale.Companion.getCrop();

    private Scales() {
    }
}
