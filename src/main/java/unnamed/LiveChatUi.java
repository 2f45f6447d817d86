package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.data.LiveStreamChatMessage;

/** The live room's chat pieces. */
public final class LiveChatUi {
    private LiveChatUi() {
    }

    /**
     * One live chat message as a row: the sender's name, then the text, or for a gift message the
     * gift's name and count. With {@code onClick} the row answers a tap. {@code defaults} bit 2
     * leaves the modifier at its default.
     */
    public static void GiftMessageItem(LiveStreamChatMessage message, String senderName, Modifier modifier,
            Thunk onClick, Integer tag, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1874531024);
        Modifier rowModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        String name = senderName != null && !senderName.isEmpty() ? senderName : message.getSenderName();
        String body = "gift".equals(message.getType())
                ? "🎁 " + message.getGiftName() + (message.getGiftCount() > 1 ? " x" + message.getGiftCount() : "")
                : message.getText();
        ScreenKit.Content line = c -> {
            ScreenKit.text(c, name, ScreenKit.LABEL, 0L, FontWeight.Companion.getBold());
            ScreenKit.text(c, body, ScreenKit.BODY);
        };
        if (onClick == null) {
            ScreenKit.row(composer, rowModifier, 6f, Alignment.Companion.getCenterVertically(), line);
        } else {
            ScreenKit.card(composer, rowModifier, onClick, c -> ScreenKit.row(c, Modifier.Companion, 6f,
                    Alignment.Companion.getCenterVertically(), line));
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatMessageComposable(message, senderName, modifier, onClick, tag, changed, defaults));
        }
    }

    /** The small gap between the chat panel's pieces, in dp. */
    public static final float gapSmall = 6.0F;
}
