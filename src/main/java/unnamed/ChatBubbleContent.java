/*
 * Draws a live chat bubble's inside as a composable lambda: a modifier with the bubble's brush
 * wraps a column that stacks an optional bold sender name above the message text. Both text colors
 * are fixed at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import java.util.List;

/** A live chat bubble's inside: the sender's name over the message, on the bubble's gradient. */
public final class ChatBubbleContent implements Function2 {
    private final Brush brush;
    private final LiveStreamChatMessage message;
    /**
     * Compose colors as their packed long value, passed straight to the text calls.
     */
    private final long nameColor;
    private final int anchorGiftId;
    private final long textColor;

    public ChatBubbleContent(Brush brush, LiveStreamChatMessage message, long nameColor, int anchorGiftId, long textColor) {
        this.brush = brush;
        this.message = message;
        this.nameColor = nameColor;
        this.anchorGiftId = anchorGiftId;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Low bits equal to 2 mean no argument changed; if the composer also allows skipping, the
        // group is skipped and the earlier output stays.
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier background = androidx.compose.foundation.layout.a.n(
                androidx.compose.foundation.a.a(Modifier.Companion, brush, null, 6), 12.0f, 8.0f);
        // The children are emitted through the column's own composer c, not the outer one.
        ScreenKit.column(composer, background, 2f, AlignmentCompanion.START, c -> {
            // With an empty sender name only the message line is drawn.
            if (!message.getSenderName().isEmpty()) {
                ScreenKit.text(c, message.getSenderName(), ScreenKit.LABEL, nameColor,
                        androidx.compose.ui.text.font.FontWeight.Companion.getBold());
            }
            // The message text takes no font weight (null), unlike the bold name.
            ScreenKit.text(c, message.getText(), ScreenKit.BODY, textColor, null);
        });
        return Unit.INSTANCE;
    }
}
