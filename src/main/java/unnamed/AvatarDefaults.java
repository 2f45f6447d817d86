package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** How an avatar photo fills its round frame: cropped to fill it (ContentScale.Crop). */
public final class AvatarDefaults {
    public static final ContentScale PLACEHOLDER = ContentScale.Companion.getCrop();

    private AvatarDefaults() {
    }
}
