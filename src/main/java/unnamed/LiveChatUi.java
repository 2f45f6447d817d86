package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.LiveStreamActivity;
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
     * The live room's chat panel over the room's video area (the first commit's LiveBackground): the
     * last comments (one CoinChatContentLambda message each; a tap on one follows its sender, or for
     * the host invites the sender), the host's own line and the PK sides' buttons, above the room's
     * message bar; at the side the host's camera switch and beauty filter (the first commit's face
     * filter panel in a room sheet; SuspendTaskLambda kind 5 applies the pick to the room's video),
     * or a viewer's beauty filter picker ({@code onFilterPicker}). The comment
     * field, the gift button and the end button are the room's controls (LiveStreamScreens).
     * Arguments the panel doesn't draw (the unnamed Objects, the PK and stream flags, the host's
     * (target id, text) callback) are taken as given.
     */
    public static void LiveChatPanel(List messages, Function1 onSendComment, String endButtonText, Object unused4,
            Modifier modifier, boolean pkBattleActive, boolean streamStarted, Function1 onShowGifts,
            Function1 onSenderTap, boolean showInput, Function0 onSwitchCamera, boolean showPkGiftButton,
            Function0 onPkGifts, Object unused14, boolean pkMode, boolean showSentDiamonds, String hostName,
            String hostUid, String uid, Function1 onRemoveSender, Function1 onInviteSender, Function2 hostContent,
            Function2 onHostTarget, Object unused24, Object unused25, boolean pkEntry, boolean showEndButton,
            String firstSideId, String secondSideId, Function0 onFirstSide, Function0 onSecondSide, Object unused32,
            Function0 onFilterPicker, Function0 onPkMenu, boolean showCameraSwitch, boolean unused36,
            boolean unused37, boolean unused38, boolean showRemoteUserText, Composer composer, int changed,
            int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1) {
        composer.startReplaceGroup(-1296478514);
        // Only the host's panel gets the host's own ids.
        boolean host = hostUid != null;
        MutableState faceFilters = ScreenKit.remembered(composer, false);
        MutableState filter = ScreenKit.remembered(composer, FilterMode.NONE);
        LiveStreamActivity room = (LiveStreamActivity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        SnapshotLock.launchedEffectFor(filter.getValue(), null, new SuspendTaskLambda(room, filter, room, filter, null, 5), composer);
        androidx.compose.foundation.layout.b box = androidx.compose.foundation.layout.b.a;
        ScreenKit.box(composer, modifier, Alignment.Companion.getTopStart(), c -> {
            LiveRoomComponentsKt.LiveBackground(host, androidx.compose.foundation.layout.d.c, c, 0);
            if (showCameraSwitch || onFilterPicker != null || pkEntry && showPkGiftButton && onPkGifts != null) {
                // Above the message bar, beside the chat, under a call's control column.
                ScreenKit.box(c, box.a(androidx.compose.foundation.layout.a.p(Modifier.Companion, 0.0F, 0.0F, 8.0F, 64.0F),
                        Alignment.Companion.getBottomEnd()), Alignment.Companion.getCenter(),
                        side -> ScreenKit.column(side, Modifier.Companion, 8f, Alignment.Companion.getCenterHorizontally(),
                                column -> {
                                    if (showCameraSwitch) {
                                        sideButton(onSwitchCamera, SharedUi.controlTopIcon, column);
                                        sideButton(new FlagSetterAction(faceFilters, 0), filterIcon, column);
                                    }
                                    if (onFilterPicker != null) {
                                        sideButton(onFilterPicker, filterIcon, column);
                                    }
                                    if (pkEntry && showPkGiftButton && onPkGifts != null) {
                                        sideButton(onPkGifts, SharedUi.inputSecondaryIcon, column);
                                    }
                                }));
            }
            // The chat keeps clear of the message bar under it and the side buttons beside it.
            Modifier chat = box.a(androidx.compose.foundation.layout.a.p(Modifier.Companion, 8.0F, 0.0F, 64.0F, 60.0F),
                    Alignment.Companion.getBottomStart());
            ScreenKit.column(c, chat, 4f, Alignment.Companion.getStart(), column -> {
                int from = Math.max(0, messages.size() - SHOWN_MESSAGES);
                for (Object item : messages.subList(from, messages.size())) {
                    LiveStreamChatMessage message = (LiveStreamChatMessage) item;
                    String senderId = message.getSenderId();
                    Function1 onTap = hostUid != null && onInviteSender != null ? onInviteSender : onSenderTap;
                    Function2 text = new CoinChatContentLambda(MESSAGE_BACKGROUND, message, ColorKit.e, 0, NAME_COLOR);
                    boolean tappable = !senderId.isEmpty() && !senderId.equals(uid) && onTap != null;
                    boolean removable = onRemoveSender != null && !senderId.isEmpty() && !senderId.equals(uid);
                    // Each way of drawing a line is a group of its own (as compiled branches are), so a
                    // line drawn the other way, or the list cleared, never reuses another's nodes.
                    ScreenKit.Content line = at -> {
                        if (tappable) {
                            at.startReplaceGroup(-1296478516);
                            ScreenKit.box(at, androidx.compose.foundation.a.f(Modifier.Companion, false, null,
                                    (Thunk) () -> onTap.invoke(senderId), 7), Alignment.Companion.getTopStart(),
                                    box2 -> text.invoke(box2, 0));
                            at.endReplaceGroup();
                        } else {
                            at.startReplaceGroup(-1296478517);
                            text.invoke(at, 0);
                            at.endReplaceGroup();
                        }
                    };
                    if (removable) {
                        column.startReplaceGroup(-1296478518);
                        ScreenKit.row(column, Modifier.Companion, 4f, Alignment.Companion.getCenterVertically(), row -> {
                            line.draw(row);
                            ScreenKit.textButton(row, "✕", () -> onRemoveSender.invoke(senderId));
                        });
                        column.endReplaceGroup();
                    } else {
                        column.startReplaceGroup(-1296478519);
                        line.draw(column);
                        column.endReplaceGroup();
                    }
                }
                if (hostContent != null) {
                    // Over the video the host's line is light.
                    ScreenKit.onVideo(column, light -> hostContent.invoke(light, 0));
                }
                if (pkEntry) {
                    ScreenKit.row(column, Modifier.Companion, gapSmall, Alignment.Companion.getCenterVertically(), row -> {
                        if (onFirstSide != null && firstSideId != null) {
                            chip(firstSideId, onFirstSide, row);
                        }
                        if (onSecondSide != null && secondSideId != null) {
                            chip(secondSideId, onSecondSide, row);
                        }
                        if (onPkMenu != null) {
                            chip("⋮", onPkMenu, row);
                        }
                    });
                }
            });
            if ((Boolean) faceFilters.getValue()) {
                Function1 pick = mode -> {
                    filter.setValue(mode);
                    return Unit.INSTANCE;
                };
                // No drag handle: with one (material3 wraps it in a tooltip popup that polls its place
                // every frame) the room's main looper never went idle in the Robolectric host.
                BottomSheetHost.show(new FlagSetterAction(faceFilters, 2), null, null, 0.0f, null, wp.h(4279963416L), ColorKit.e, 0L,
                        null, null, null, new ComposableLambdaImpl(-1296478516, true,
                                new ComposeContentLambda(false, (FilterMode) filter.getValue(), pick, null, null, null)),
                        c, 807075846, 3486);
            }
        });
        composer.endReplaceGroup();
    }

    /** How many of the latest comments the panel shows. */
    private static final int SHOWN_MESSAGES = 6;
    private static final Brush MESSAGE_BACKGROUND = Brushes.solid(ColorKit.c(ColorKit.b, 0.38F));
    private static final long NAME_COLOR = wp.h(0xFFFFD54FL);

    /** The beauty filter buttons' content (the first commit's beauty filter icon). */
    private static final ComposableLambdaImpl filterIcon = new ComposableLambdaImpl(-1296478515, false,
            new ComposeLambdaSwitch(14));

    /** A one-line white label on a dark pill over the video; a tap runs {@code onClick}. */
    private static void chip(String label, Function0 onClick, Composer composer) {
        Modifier pill = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(
                androidx.compose.foundation.a.b(SharedUi.clip(Modifier.Companion, RoundedShapes.pill()),
                        ColorKit.c(ColorKit.b, 0.45F), LayoutSupport.RECTANGLE), false, null, (Thunk) onClick::invoke, 7),
                10.0F, 6.0F);
        ScreenKit.box(composer, pill, Alignment.Companion.getCenter(), c -> MessageText.text(label, null, ColorKit.e,
                TextUnitSpec.sp(12), null, FontWeights.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 0, 120786));
    }

    /** A round button as the room's control buttons draw theirs (44 dp, dark, over the video). */
    private static void sideButton(Function0 onClick, Function2 content, Composer composer) {
        Modifier round = androidx.compose.foundation.a.b(SharedUi.clip(androidx.compose.foundation.layout.d.o(
                Modifier.Companion, 44.0F), RoundedShapes.CIRCLE), ColorKit.c(ColorKit.b, 0.45F), LayoutSupport.RECTANGLE);
        ButtonKit.iconButton(onClick, round, true, null, content, composer, 0, 28);
    }
}
