package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Content scales (see Scales) under the name the live room's pieces read. */
public final class ContentScales {
    public static final ContentScale CROP = Scales.crop;

    private ContentScales() {
    }
}
