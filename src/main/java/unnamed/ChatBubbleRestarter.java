/*
 * Lets Compose restart ChatBubble: the arguments of the first call are kept in fields, so invoke
 * can run the composable again with the same inputs.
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

/** Recomposes ComposeUiHelpers.ChatBubble with its arguments. */
public final class ChatBubbleRestarter implements Function2 {
    private final LiveStreamChatMessage message;
    private final boolean mine;
    private final int anchorGiftId;
    private final Modifier modifier;
    private final Function0 onClick;
    /**
     * The flag word of the original call, reused on every restart.
     */
    private final int changed;

    public ChatBubbleRestarter(LiveStreamChatMessage message, boolean mine, int anchorGiftId, Modifier modifier, Function0 onClick, int changed) {
        this.message = message;
        this.mine = mine;
        this.anchorGiftId = anchorGiftId;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The flags the runtime passes are not read; the stored word is used instead.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        // OR-ing 1 sets the force bit so the restarted call recomposes instead of skipping, and
        // updateChangedFlags reworks the stored flags for the new call.
        ComposeUiHelpers.ChatBubble(message, mine, anchorGiftId, modifier, onClick, (Composer) composer,
                ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
