package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.data.LiveStreamChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The inside of a gift message's bubble in the live chat: the sender and the gift with its count;
 * a tap hands the message to onGiftClick (every variant alike).
 */
public final class ChatMessageContent3 implements Function2 {
    /** The gift bubble's border color (amber). */
    public static final long GIFT_COLOR = ColorFactory.fromArgb(4294951175L);

    public final LiveStreamChatMessage message;
    public final Function1 onGiftClick;
    public final Function1 onSystemClick;
    public final int variant;

    public ChatMessageContent3(LiveStreamChatMessage message, Function1 onGiftClick, Function1 onSystemClick,
            int variant) {
        this.message = message;
        this.onGiftClick = onGiftClick;
        this.onSystemClick = onSystemClick;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Thunk onClick = onGiftClick == null ? null : new SenderClickHandler(onGiftClick, message, variant);
            LiveChatUi.GiftMessageItem(message, null, androidx.compose.foundation.layout.a.n(
                    androidx.compose.ui.Modifier.Companion, 10f, 6f), onClick, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
