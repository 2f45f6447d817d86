/*
 * Replays one ProfileViews.renderStatRow call with its stored arguments when the recompose scope
 * restarts it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ProfileViews.renderStatRow (a settings row) with the arguments it was called with. */
public final class StatusMessageUpdate implements Function2 {
    private final ImageVector icon;
    private final String title;
    private final String subtitle;
    private final Thunk onClick;
    private final int changedFlags;
    private final int defaults;

    public StatusMessageUpdate(ImageVector icon, String title, String subtitle, Thunk onClick, int changedFlags, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 added to the stored flags forces the row to recompose rather than skip; defaults
        // go through unchanged, so the same parameters fall back to defaults again.
        ProfileViews.renderStatRow(icon, title, subtitle, onClick, (Composer) composer, ComposeUtils2.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
