package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.LibraryMusicKt;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the live room's controls (material icons). */
public final class LiveIcons {
    private LiveIcons() {
    }

    /** The audience menu button. */
    public static ImageVector audienceMenuIcon() {
        return PeopleKt.getPeople(Icons.Filled.INSTANCE);
    }

    /** The small mark in front of the "LIVE PK" label. */
    public static ImageVector liveIcon() {
        return BoltKt.getBolt(Icons.Filled.INSTANCE);
    }

    /** The close (leave) button. */
    public static ImageVector closeIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** The background music picker button. */
    public static ImageVector musicPickIcon() {
        return LibraryMusicKt.getLibraryMusic(Icons.Filled.INSTANCE);
    }
}
