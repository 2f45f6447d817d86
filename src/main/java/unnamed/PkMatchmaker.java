package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Flows collected as Compose state (collectAsState) under the names the app's compiled
 * composables call. The state is the composition's own mutable state, so it is handed on as one.
 */
public final class PkMatchmaker {
    private PkMatchmaker() {
    }

    public static MutableState collectState(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static MutableState collectStateWithInitial(Flow flow, Object initial, Composer composer) {
        return collectAsState(flow, initial, composer);
    }

    public static MutableState collectAsState(Flow flow, Object initial, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0,
                0);
    }

    /** A state flow collected from its current value (the live room's screens). */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return collectState(flow, composer);
    }

    /** The stream menu button's icon (material MoreVert). */
    public static androidx.compose.ui.graphics.vector.ImageVector streamMenuIcon() {
        return androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** A layout size (androidx.compose.ui.unit.IntSize) packed from its width and height. */
    public static long pack(int width, int height) {
        return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height);
    }
}
