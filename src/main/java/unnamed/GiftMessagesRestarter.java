/*
 * Keeps the messages, modifier and flag word of one GiftMessages call and repeats that call when
 * Compose restarts its scope.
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

/** Recomposes ComposeUiHelpers.GiftMessages (the recent gifts row) with its arguments (kind 0 after the empty early return). */
public final class GiftMessagesRestarter implements Function2 {
    private final List messages;
    private final Modifier modifier;
    /**
     * Flag word of the original call, before the lowest bit is set for the replay.
     */
    private final int changed;

    public GiftMessagesRestarter(List messages, Modifier modifier, int changed, int kind) {
        this.messages = messages;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags given to invoke are not read; the stored word goes back with its lowest bit
        // set.
        ComposeUiHelpers.GiftMessages(messages, modifier, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
