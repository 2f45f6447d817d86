/*
 * Holds the arguments of one ProfileViews.renderActionButton call so that the same call can run
 * again; each invoke replays it with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ProfileViews.renderActionButton (the action dialog) with the arguments it was called with. */
public final class ActionRowUpdate implements Function2 {
    private final int labelRes;
    private final boolean isActive;
    private final Thunk onClick;
    private final Thunk onDismiss;
    /**
     * The changed flags of the first call, reused on every replay in place of the value invoke is
     * given.
     */
    private final int changedFlags;

    public ActionRowUpdate(int labelRes, boolean isActive, Thunk onClick, Thunk onDismiss, int changedFlags) {
        this.labelRes = labelRes;
        this.isActive = isActive;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only checked to be non-null above; the stored flags, with
        // their lowest bit set, are passed through updateChangedFlags instead.
        ProfileViews.renderActionButton(labelRes, isActive, onClick, onDismiss, (Composer) composer, ComposeUtils2.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
