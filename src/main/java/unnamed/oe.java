package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** Flow state collection and a banner color under the short names the app's compiled code calls. */
public final class oe {
    /** Flow operators' stand-in for a null value (kotlinx NULL symbol). */
    public static final Object f = NullSurrogateKt.NULL;
    /** Flow operators' mark of an upstream that completed (kotlinx DONE symbol). */
    public static final Object h = NullSurrogateKt.DONE;

    private oe() {
    }

    /** The flow's current value as composition state (collectAsState). */
    public static State p(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** The gold of banners and highlights. */
    public static long F() {
        return ColorTokens2.HIGHLIGHT;
    }
}
