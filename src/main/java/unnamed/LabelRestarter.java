/*
 * Re-runs ComposeUiHelpers.Label with the text and modifier captured at construction, as the
 * restart lambda Compose calls with a composer and flags.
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

/** Recomposes ComposeUiHelpers.Label with its arguments. */
public final class LabelRestarter implements Function2 {
    private final String text;
    private final Modifier modifier;
    private final int changed;

    public LabelRestarter(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the stored changed flags are used, with bit 1 set before updateChangedFlags adjusts
        // them (changed 0 becomes 1); the flags passed to invoke are ignored.
        ComposeUiHelpers.Label(text, modifier, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
