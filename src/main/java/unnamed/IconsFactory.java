package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The like (outlined heart) icon, under the name the live controls call. */
public final class IconsFactory {
    private IconsFactory() {
    }

    public static ImageVector likeIcon() {
        return FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
    }
}
