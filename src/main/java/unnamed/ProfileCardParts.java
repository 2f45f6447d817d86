package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The fixed composable contents the profile and live cards (UserProfileCard, LiveVideoContent)
 * read: the "LIVE" badges (SheetContentRenderer's small one, kind 16, on a profile card's status
 * row; its dotted one, kind 9, on a live preview), the online dot's empty content (kind 6) and the
 * location pin before a card's city.
 */
public final class ProfileCardParts {
    public static final ComposableLambdaImpl LIVE_CONTENT = new ComposableLambdaImpl(-1529087316, false,
            new SheetContentRenderer(16));
    public static final ComposableLambdaImpl ONLINE_CONTENT = new ComposableLambdaImpl(1350127285, false,
            new SheetContentRenderer(6));
    public static final ComposableLambdaImpl LIVE_BADGE = new ComposableLambdaImpl(-405921740, false,
            new SheetContentRenderer(9));

    private ProfileCardParts() {
    }

    public static ImageVector locationIcon() {
        return LocationOnKt.getLocationOn(Icons.Filled.INSTANCE);
    }
}
