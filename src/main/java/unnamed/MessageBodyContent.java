/*
 * Draws the message through LiveChatUi.GiftMessageItem, with the values 10 and 6 applied to the
 * modifier. The stored variant plays no part in what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.data.LiveStreamChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The inside of a live chat message's bubble: the sender's name and the text (every variant alike). */
public final class MessageBodyContent implements Function2 {
    public final LiveStreamChatMessage message;
    public final int variant;

    public MessageBodyContent(LiveStreamChatMessage message, int variant) {
        this.message = message;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer reports it can skip,
        // the whole body is skipped to its group end and nothing is drawn.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LiveChatUi.GiftMessageItem(message, null, androidx.compose.foundation.layout.a.n(
                    androidx.compose.ui.Modifier.Companion, 10f, 6f), null, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
