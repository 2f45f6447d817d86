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

    /** The ranking (leaderboard) mark. */
    public static ImageVector leaderboardIcon() {
        return androidx.compose.material.icons.filled.LeaderboardKt.getLeaderboard(Icons.Filled.INSTANCE);
    }

    /** The overflow menu button. */
    public static ImageVector moreVertIcon() {
        return androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }

    /** The refresh button. */
    public static ImageVector refreshIcon() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }

    /** The global ranking's globe. */
    public static ImageVector globeIcon() {
        return androidx.compose.material.icons.filled.PublicKt.getPublic(Icons.Filled.INSTANCE);
    }

    /** The diamond (the app's premium currency). */
    public static ImageVector diamondIcon() {
        return androidx.compose.material.icons.filled.DiamondKt.getDiamond(Icons.Filled.INSTANCE);
    }
}
