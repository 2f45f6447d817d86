/*
 * Composable lambda, called with a Composer and an Integer changed mask, that draws one
 * live-stream chat message through LiveChatUi.GiftMessageItem. It gets the sender's name by
 * passing the message's sender id to senderNameProvider and builds a modifier from
 * Modifier.Companion with 4.0F. When onClick is present, it hands the item a remembered
 * SenderClickHandler bound to onClick and the message. The kind field picks between two branches
 * that differ only in their group keys and in the tag (1 or 2) given to SenderClickHandler.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.LiveStreamChatMessage;

public final class ChatMessageRow
implements Function2 {
    /**
     * Selects the branch in invoke: 0 uses tag 1, any other value uses tag 2.
     */
    public final int kind;
    public final LiveStreamChatMessage message;
    /**
     * May be null; the item is then drawn with no click handler.
     */
    public final Function1 onClick;
    public final Function1 senderNameProvider;

    public ChatMessageRow(LiveStreamChatMessage liveStreamChatMessage, Function1 senderNameProvider, Function1 onClick, int n) {
        this.kind = n;
        this.message = liveStreamChatMessage;
        this.senderNameProvider = senderNameProvider;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The Composer's empty sentinel, compared with the remembered slot to tell whether a
        // handler was ever stored there.
        Object textStyleDefaults = Composer.Companion.getEmpty();
        Thunk clickHandler = null;
        Modifier.Companion companion = Modifier.Companion;
        Function1 function12 = this.onClick;
        Function1 function1 = this.senderNameProvider;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Skips the group only when the low two bits of the mask equal 2 and the composer
                // is skipping; a mask of 6 gives 6 & 3 = 2 and may skip, while 5 gives 1 and goes
                // on to redraw.
                if ((((Integer)changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                LiveStreamChatMessage liveStreamChatMessage = this.message;
                String senderName = (String)function1.invoke(liveStreamChatMessage.getSenderId());
                Modifier modifier = androidx.compose.foundation.layout.a.m(companion, 4.0F);
                Thunk handler;
                if (function12 == null) {
                    Composer composerImpl = (Composer)composer;
                    // The null and non-null paths open groups with distinct keys, so the slot
                    // layout of one path is kept apart from the other.
                    composerImpl.startReplaceableGroup(1827295711);
                    composerImpl.endReplaceGroup();
                    handler = null;
                } else {
                    Composer composerImpl = (Composer)composer;
                    composerImpl.startReplaceableGroup(1827295712);
                    // Uses | rather than || so both changed checks run and record their inputs
                    // each time; a new handler is built when the callback or the message differs,
                    // or when nothing was stored yet.
                    boolean changed = composerImpl.changed(function12) | composerImpl.changed(liveStreamChatMessage);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == textStyleDefaults) {
                        remembered = new SenderClickHandler(function12, liveStreamChatMessage, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    handler = (Thunk)remembered;
                    composerImpl.endReplaceGroup();
                }
                LiveChatUi.GiftMessageItem(liveStreamChatMessage, senderName, modifier, handler, null, composer, 384, 16);
                return unit;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Integer)changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                LiveStreamChatMessage liveStreamChatMessage = this.message;
                String senderName = (String)function1.invoke(liveStreamChatMessage.getSenderId());
                Modifier modifier = androidx.compose.foundation.layout.a.m(companion, 4.0F);
                Composer composerImpl = (Composer)composer;
                // Same logic as kind 0, except that endReplaceGroup is called once after both
                // paths instead of inside each.
                if (function12 == null) {
                    composerImpl.startReplaceableGroup(1571713878);
                } else {
                    composerImpl.startReplaceableGroup(1571713879);
                    boolean changed = composerImpl.changed(function12) | composerImpl.changed(liveStreamChatMessage);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == textStyleDefaults) {
                        remembered = new SenderClickHandler(function12, liveStreamChatMessage, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    clickHandler = (Thunk)remembered;
                }
                composerImpl.endReplaceGroup();
                LiveChatUi.GiftMessageItem(liveStreamChatMessage, senderName, modifier, clickHandler, null, composer, 384, 16);
                return unit;
            }
        }
    }
}
