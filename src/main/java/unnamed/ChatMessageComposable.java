/*
 * Restartable call of the gift chat item: it keeps every argument of one
 * LiveChatUi.GiftMessageItem call and, when invoked with a Composer, calls it again with the same
 * values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.LiveStreamChatMessage;

public final class ChatMessageComposable implements Function2 {
    public final LiveStreamChatMessage message;
    public final String label;
    public final Modifier modifier;
    public final Thunk content;
    public final Integer tag;
    public final int changedFlags;
    public final int defaultFlags;

    public ChatMessageComposable(LiveStreamChatMessage liveStreamChatMessage, String str, Modifier modifier, Thunk thunk, Integer num, int i, int i2) {
        this.message = liveStreamChatMessage;
        this.label = str;
        this.modifier = modifier;
        this.content = thunk;
        this.tag = num;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the composer argument is used; the changed flags get bit 1 set and pass through
        // updateChangedFlags before the call, while the default flags pass unchanged.
        int c = ComposeUtils2.updateChangedFlags(this.changedFlags | 1);
        LiveChatUi.GiftMessageItem(this.message, this.label, this.modifier, this.content, this.tag, composer, c, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
