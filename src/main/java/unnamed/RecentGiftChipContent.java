/*
 * Renders one recent-gift chip as padded, centered text of the form sender · gift ×count. The text
 * is rebuilt from the chat message and the gift name each time the composable runs.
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

/** A recent-gift chip's inside: the sender's name, the gift's name and its count. */
public final class RecentGiftChipContent implements Function2 {
    private final LiveStreamChatMessage message;
    private final String giftName;

    public RecentGiftChipContent(LiveStreamChatMessage message, String giftName) {
        this.message = message;
        this.giftName = giftName;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The low two bits of the changed mask equal 2 when no input changed; while the composer
        // is skipping, the group's last output is reused instead of being redrawn.
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A count of 1 or less adds nothing. An empty sender name drops the sender part, so a
        // count of 3 with the gift name Rose gives "Rose ×3".
        String count = message.getGiftCount() > 1 ? " \u00d7" + message.getGiftCount() : "";
        String sender = message.getSenderName().isEmpty() ? "" : message.getSenderName() + " \u00b7 ";
        ScreenKit.box(composer, androidx.compose.foundation.layout.a.n(Modifier.Companion, 10.0f, 4.0f),
                AlignmentCompanion.center, c -> ScreenKit.text(c, sender + giftName + count, ScreenKit.LABEL, Color2.BLACK, null));
        return Unit.INSTANCE;
    }
}
