/*
 * Holds the arguments of one ImageBackground call so Compose can run that call again by itself
 * when it recomposes. Each invoke repeats the call with the saved theme, modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import java.util.List;

/** Recomposes ComposeUiHelpers.ImageBackground (the room's theme backdrop) with its arguments. */
public final class ImageBackgroundRestarter implements Function2 {
    private final String theme;
    private final Modifier modifier;
    private final int changed;

    public ImageBackgroundRestarter(String theme, Modifier modifier, int changed, int kind) {
        this.theme = theme;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 1 in the saved changed flags marks the repeated call as forced, so its body
        // runs instead of being skipped as unchanged.
        ComposeUiHelpers.ImageBackground(theme, modifier, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
