/*
 * Composes one gift message of a live room as a single row, reading the sender, gift name, count
 * and picture from the message. The click on the name is built as ChatMessageClickAction kind 1
 * with the message, profile and onAction, and that action decides what a tap does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A live room's gift message: the gift's picture, and who sent how many of which gift; tapping the
 * sender's name hands the message to onAction (not for one's own gifts).
 */
public final class GiftMessageContent implements Function2 {
    public final LiveStreamChatMessage message;
    public final UserProfile profile;
    public final Function1 onAction;
    public final DatingUiState state;

    public GiftMessageContent(LiveStreamChatMessage message, UserProfile profile, Function1 onAction, DatingUiState state) {
        this.message = message;
        this.profile = profile;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the low two flag bits are 2 and the composer reports skipping, keeping the
        // last row.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LiveStreamChatMessage message = this.message;
        Modifier padded = androidx.compose.foundation.layout.a.n(Modifier.Companion, 8.0f, 6.0f);
        ScreenKit.row(composer, padded, 8.0f, Alignment.Companion.getCenterVertically(), c -> {
            // With no picture URL the row starts with the sender's name.
            if (message.getGiftImageUrl() != null) {
                ImageBackgroundKt.ImageBackground(message.getGiftImageUrl(),
                        androidx.compose.foundation.layout.d.o(Modifier.Companion, 28.0f), c, 0);
            }
            ScreenKit.textButton(c, message.getSenderName(), new ChatMessageClickAction(message, this.profile, this.onAction, 1));
            // For gift name Rose and count 2 this reads "sent Rose x2"; a null name is printed as
            // the text null.
            ScreenKit.text(c, "sent " + message.getGiftName() + " x" + message.getGiftCount(), ScreenKit.BODY);
        });
        return Unit.INSTANCE;
    }
}
