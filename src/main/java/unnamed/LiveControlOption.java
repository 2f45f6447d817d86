package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One control of the live room's control row: the icon its round button shows. */
public final class LiveControlOption {
    public final ImageVector icon;

    public LiveControlOption(ImageVector icon) {
        this.icon = icon;
    }
}
