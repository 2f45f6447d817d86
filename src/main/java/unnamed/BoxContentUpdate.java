/*
 * Captures the modifier, content lambda and changed flags of one ProfileViews.renderBoxContent
 * call, so the Compose runtime can rerun that call with the same arguments in a later
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ProfileViews.renderBoxContent with the arguments it was called with. */
public final class BoxContentUpdate implements Function2 {
    private final Modifier modifier;
    private final Function2 content;
    private final int changedFlags;

    public BoxContentUpdate(Modifier modifier, Function2 content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The runtime's changed argument is only checked for null (getClass throws on null); the
        // saved flags, with bit 0 ORed in, go through ComposeUtils2.updateChangedFlags instead.
        ProfileViews.renderBoxContent(modifier, content, (Composer) composer, ComposeUtils2.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
