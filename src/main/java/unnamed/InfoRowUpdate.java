/*
 * Restart lambda for an info row that keeps the row's icon, label, tint, click handler and flags;
 * each call re-runs the row on the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ProfileViews.renderInfoRow with the arguments it was called with. */
public final class InfoRowUpdate implements Function2 {
    private final ImageVector icon;
    private final String label;
    private final long tint;
    private final Thunk onClick;
    private final int changedFlags;
    private final int defaults;

    public InfoRowUpdate(ImageVector icon, String label, long tint, Thunk onClick, int changedFlags, int defaults) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // OR-ing 1 into the stored flags sets Compose's force bit, so the row recomposes instead
        // of skipping its unchanged arguments.
        ProfileViews.renderInfoRow(icon, label, tint, onClick, (Composer) composer, ComposeUtils2.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
