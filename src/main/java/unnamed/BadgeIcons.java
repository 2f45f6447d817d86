package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VerifiedKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The badge icon a premium (CRM) gift's name carries in the gift sheet. */
public final class BadgeIcons {
    private BadgeIcons() {
    }

    public static ImageVector k() {
        return VerifiedKt.getVerified(Icons.Filled.INSTANCE);
    }
}
