/*
 * A restart lambda that composes one of two sheets again with its stored arguments, ignoring the
 * flags it is invoked with.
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

/**
 * Recomposes one of ComposeUiHelpers' sheets with its arguments: kind 0 ActionButton (label,
 * dismiss, onClick), kind 1 MessageList (messages, dismiss, onDismissMessage).
 */
public final class hs implements Function2 {
    private final Object first;
    private final Function0 dismiss;
    private final Object third;
    private final int changed;
    private final int kind;

    public hs(Object first, Function0 dismiss, Object third, int changed, int kind) {
        this.first = first;
        this.dismiss = dismiss;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Flags come from the stored changed value with bit 0 ORed in.
        int updated = ComposeUtils2.updateChangedFlags(changed | 1);
        // Only kind 0 picks ActionButton; every other kind, 1 included, casts first to List and
        // third to Function2 for MessageList.
        if (kind == 0) {
            ComposeUiHelpers.ActionButton((String) first, dismiss, (Function1) third, (Composer) composer, updated);
        } else {
            ComposeUiHelpers.MessageList((List) first, dismiss, (Function2) third, (Composer) composer, updated);
        }
        return Unit.INSTANCE;
    }
}
