/*
 * Restart block for ComposeUiHelpers.HighlightText. It stores the text, highlighted flag, click
 * callback and the changed and defaults masks from the first call. When Compose invokes it with a
 * composer, it calls HighlightText again with those same values.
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

/** Recomposes ComposeUiHelpers.HighlightText (a menu row) with its arguments. */
public final class HighlightTextRestarter implements Function2 {
    private final String text;
    private final boolean highlighted;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public HighlightTextRestarter(String text, boolean highlighted, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORing 1 into the stored mask marks this call as a forced recomposition before
        // updateChangedFlags maps the bits. The flags argument of invoke is never read.
        ComposeUiHelpers.HighlightText(text, highlighted, onClick, (Composer) composer,
                ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
