package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.data.LiveStreamChatMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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

    /**
     * The live room's chat panel: the comments (a tap on one follows its sender, or for the host
     * invites the sender; the host can also remove a sender from the stream), the host's own
     * lines, the PK sides' buttons, a comment field with its send button, the gift button, the
     * camera switch for the host, and the end button. Arguments the panel doesn't draw (the
     * unnamed Objects, the PK and stream flags, the host's (target id, text) callback) are taken as given.
     */
    public static void LiveChatPanel(List messages, Function1 onSendComment, String endButtonText, Object unused4,
            Modifier modifier, boolean pkBattleActive, boolean streamStarted, Function1 onShowGifts,
            Function1 onSenderTap, boolean showInput, Function0 onSwitchCamera, boolean showGiftButton,
            Function0 onEndClick, Object unused14, boolean pkMode, boolean showSentDiamonds, String hostName,
            String hostUid, String uid, Function1 onRemoveSender, Function1 onInviteSender, Function2 hostContent,
            Function2 onHostTarget, Object unused24, Object unused25, boolean pkEntry, boolean showEndButton,
            String firstSideId, String secondSideId, Function0 onFirstSide, Function0 onSecondSide, Object unused32,
            Function0 onViewerAction, Function0 onPkMenu, boolean showCameraSwitch, boolean unused36,
            boolean unused37, boolean unused38, boolean showRemoteUserText, Composer composer, int changed,
            int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1) {
        composer.startReplaceGroup(-1296478514);
        MutableState draft = ScreenKit.remembered(composer, "");
        ScreenKit.column(composer, modifier, 6f, Alignment.Companion.getStart(), c -> {
            int from = Math.max(0, messages.size() - 50);
            for (Object item : messages.subList(from, messages.size())) {
                LiveStreamChatMessage message = (LiveStreamChatMessage) item;
                String senderId = message.getSenderId();
                Function1 onTap = hostUid != null && onInviteSender != null ? onInviteSender : onSenderTap;
                Thunk tap = senderId.isEmpty() || onTap == null ? null : () -> onTap.invoke(senderId);
                boolean removable = onRemoveSender != null && !senderId.isEmpty() && !senderId.equals(uid);
                // Each line is a group of its own, keyed by its form: a line added or changing form
                // is inserted as such rather than matched against the rows after it.
                c.startReplaceGroup(removable ? 1 : 0);
                if (removable) {
                    ScreenKit.row(c, Modifier.Companion, 4f, Alignment.Companion.getCenterVertically(), row -> {
                        GiftMessageItem(message, null, Modifier.Companion, tap, null, row, 0, 4);
                        ScreenKit.textButton(row, "✕", () -> onRemoveSender.invoke(senderId));
                    });
                } else {
                    GiftMessageItem(message, null, Modifier.Companion, tap, null, c, 0, 4);
                }
                c.endReplaceGroup();
            }
            if (hostContent != null) {
                hostContent.invoke(c, 0);
            }
            if (pkEntry) {
                ScreenKit.row(c, Modifier.Companion, gapSmall, Alignment.Companion.getCenterVertically(), row -> {
                    if (onFirstSide != null && firstSideId != null) {
                        ScreenKit.outlinedButton(row, firstSideId, onFirstSide, Modifier.Companion);
                    }
                    if (onSecondSide != null && secondSideId != null) {
                        ScreenKit.outlinedButton(row, secondSideId, onSecondSide, Modifier.Companion);
                    }
                    if (onPkMenu != null) {
                        ScreenKit.textButton(row, "⋮", onPkMenu);
                    }
                });
            }
            ScreenKit.row(c, Modifier.Companion, gapSmall, Alignment.Companion.getCenterVertically(), row -> {
                if (showInput) {
                    ScreenKit.field(row, (String) draft.getValue(), (Function1) text -> {
                        draft.setValue(text);
                        return Unit.INSTANCE;
                    }, "Say something…", Modifier.Companion);
                    ScreenKit.button(row, "Send", () -> {
                        String text = ((String) draft.getValue()).trim();
                        if (!text.isEmpty()) {
                            onSendComment.invoke(text);
                            draft.setValue("");
                        }
                        return Unit.INSTANCE;
                    }, Modifier.Companion, true);
                }
                if (showGiftButton) {
                    ScreenKit.button(row, "🎁", () -> onShowGifts.invoke(Boolean.TRUE), Modifier.Companion, true);
                }
                if (showCameraSwitch) {
                    ScreenKit.textButton(row, "🔄", onSwitchCamera);
                }
                if (onViewerAction != null) {
                    ScreenKit.textButton(row, "❤", onViewerAction);
                }
            });
            if (showEndButton) {
                ScreenKit.outlinedButton(c, endButtonText, onEndClick, Modifier.Companion);
            }
        });
        composer.endReplaceGroup();
    }
}
