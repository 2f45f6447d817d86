/*
 * Draws a scrolling live-chat list inside a BoxWithConstraints, as a Function3 that takes the box
 * scope, the composer and the changed bits. invoke builds three nested layout nodes through direct
 * composer calls: an outer scrollable column, a box, and inside the box either an empty-state text
 * or a spaced column with one surface per message. Each message is drawn in one of three styles:
 * system, gift or regular. Only regular rows can get a remembered click handler. Every group and
 * node it opens has to close in reverse order on every pass.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.LiveStreamChatMessage;

import java.util.List;

/**
 * Content of the live chat message list, laid out inside a box with constraints.
 * The variant selects one of the two places this content is used from.
 */
public final class ChatMessageListContent implements Function3 {

    /**
     * Picks the branch in invoke: 0 runs case 0 and any other value runs default. Both branches
     * build the same layout. They differ only in group keys and in the variant numbers they pass
     * to the row content classes and to SenderClickHandler.
     */
    public final int variant;
    public final NestedScrollConnection nestedScrollConnection;
    public final ScrollState scrollState;
    public final float topPadding;
    public final float bottomPadding;
    /**
     * Read only to choose between the empty-state text and the message column. An empty
     * messageList selects the empty text whatever messages holds.
     */
    public final List messageList;
    /**
     * The rows come from this list. invoke casts it to LiveStreamChatMessage elements, so any
     * other element type fails with ClassCastException during composition.
     */
    public final List messages;
    /**
     * Master switch for tapping regular rows. When it is false, no row gets a click handler,
     * whoever sent it.
     */
    public final boolean interactive;
    /**
     * Compared with each message's sender id, so that rows sent by this user never become
     * tappable.
     */
    public final String currentUserId;
    /**
     * Passed with the message into SenderClickHandler. It is also one of the two inputs whose
     * change makes the remembered handler get rebuilt.
     */
    public final Function1 onSenderClick;
    /**
     * Given only to ChatMessageContent3 for gift rows. Regular and system rows never receive it.
     */
    public final Function1 onGiftClick;
    public final Function1 onSystemClick;

    /**
     * Stores the references as given, without copying. Later changes to either list show up on the
     * next invoke.
     */
    public ChatMessageListContent(
            NestedScrollConnection nestedScrollConnection,
            ScrollState scrollState,
            float topPadding,
            float bottomPadding,
            List messageList,
            List messages,
            boolean interactive,
            String currentUserId,
            Function1 onSenderClick,
            Function1 onGiftClick,
            Function1 onSystemClick,
            int variant) {
        this.variant = variant;
        this.nestedScrollConnection = nestedScrollConnection;
        this.scrollState = scrollState;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.messageList = messageList;
        this.messages = messages;
        this.interactive = interactive;
        this.currentUserId = currentUserId;
        this.onSenderClick = onSenderClick;
        this.onGiftClick = onGiftClick;
        this.onSystemClick = onSystemClick;
    }

    /**
     * Called as the BoxWithConstraints content, and it returns Unit.INSTANCE on every path. All
     * output goes through composer group and node calls, whose start and end order must stay the
     * same between passes.
     */
    @Override
    public final Object invoke(Object outer, Object a1, Object a2) {
        // Arguments: box scope, composer, changed flags
        Modifier modifier = Modifier.Companion;
        // Only variant 0 takes case 0; every other value, negative ones included, falls through to
        // default.
        switch (variant) {
        case 0: {
            BoxWithConstraintsScope scope = (BoxWithConstraintsScope) outer;
            Composer composer = (Composer) a1;
            int bits = (Integer) a2;
            Alignment alignment = AlignmentCompanion.centerStart;
            Composer composerImpl = (Composer) composer;
            // Skip when the scope is unchanged and the composer allows skipping
            if ((((bits & 6) == 0 ? bits | (composerImpl.changed(scope) ? 4 : 2) : bits) & 0x13) == 18
                    && composerImpl.getSkipping()) {
                // Worked bits: an incoming 16 with an unchanged scope becomes 16|2 = 18, and 18 &
                // 0x13 = 18, so the body is skipped if the composer allows it. A changed scope
                // gives 16|4 = 20, and 20 & 0x13 = 16, so the body runs. If bits already has 2 or
                // 4 set, changed is not asked.
                composerImpl.skipToGroupEnd();
            } else {
                // The inner box is at least as tall as the available height, and never below 1
                DpValue dp = new DpValue(androidx.compose.foundation.layout.b.maxHeight(scope));
                DpValue minimumHeight = new DpValue(1.0F);
                // With a maxHeight of 0 the comparison is below 1, so dp becomes 1. With 300, dp
                // stays 300.
                if (dp.compareTo(minimumHeight) < 0) {
                    dp = minimumHeight;
                }
                // Chains the nested-scroll connection, ListJson.scrollable with scrollState, and
                // topPadding and bottomPadding into the one modifier of the outer column node. A
                // new ScrollState would reset the scroll position.
                Modifier scrollableModifier = androidx.compose.foundation.layout.a.q(
                        ListJson.scrollable(
                                androidx.compose.ui.input.nestedscroll.a.a(
                                        androidx.compose.foundation.layout.d.f(modifier, 1.0F),
                                        nestedScrollConnection, null),
                                scrollState),
                        0.0F, topPadding, 0.0F, bottomPadding, 5);
                Arrangement.Vertical arrangement = ObjectUtils.defaultVerticalArrangement;
                Alignment.Horizontal centerHorizontally = AlignmentCompanion.centerHorizontally;
                // The outer column holds only the box below, centred horizontally with the default
                // vertical arrangement.
                MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(arrangement, centerHorizontally,
                        composer, 0);
                // The key hash and locals are read before startReusableNode, so they belong to the
                // position where this column is emitted.
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ObjectUtils.materializeModifier(composer, scrollableModifier);
                Function0 factory = ComposeUiNodeSlots.nodeFactory;
                // Every node here follows the same sequence. It starts, creates a node on first
                // insertion or reuses the existing one on recomposition, then sets the measure
                // policy, locals, key hash and modifier. The box and list nodes repeat this
                // pattern.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
                ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                Function2 setCompositionLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
                ComposerUpdater.set(composer, setCompositionLocalMap, columnLocals);
                Function2 setCompositeKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                // The key hash is written only while inserting or when the remembered value
                // differs. Recompositions at an unchanged position skip this update.
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), columnKeyHash)) {
                    ComposeHelper.updateCompoundKey(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.setModifier;
                ComposerUpdater.set(composer, setModifier, columnModifier);
                // dp.value is the only size input for the box. It has already been clamped to at
                // least 1.
                Modifier boxSizeModifier = androidx.compose.foundation.layout.d.j(
                        androidx.compose.foundation.layout.d.f(modifier, 1.0F), dp.value, 0.0F, 2);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.center, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ObjectUtils.materializeModifier(composer, boxSizeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                ComposerUpdater.set(composer, setCompositionLocalMap, boxLocals);
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelper.updateCompoundKey(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, boxModifier);
                // The empty and filled cases use replace groups with different keys. Switching
                // between them drops the other case's slots instead of reusing them.
                boolean empty = messageList.isEmpty();
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                if (empty) {
                    composerImpl.startReplaceGroup(-1726357614);
                    // Empty-state text uses call_overlay_chat_empty at 12 sp, in contentColor at
                    // 45% alpha, placed with centerStart through boxScope.
                    String emptyText = ComposeUtils2.stringResource(composer, R.string.call_overlay_chat_empty);
                    long color = Color2.copyWithAlpha(Color2.contentColor, 0.45F);
                    long textUnit = TextUnitSpec.sp(12);
                    MessageText.text(emptyText, androidx.compose.foundation.layout.a.m(boxScope.a(modifier, alignment), 8.0F),
                            color, textUnit, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1725671894);
                    // The list node is another column, with SpacedArrangement(5.0F, ...) between
                    // rows and horizontal centring.
                    Modifier listSizeModifier = androidx.compose.foundation.layout.d.f(boxScope.a(modifier, alignment), 1.0F);
                    MeasurePolicy listPolicy = LayoutFactory.columnMeasurePolicy(
                            new SpacedArrangement(5.0F, true, ColumnKt.spacingAlignment), centerHorizontally,
                            composer, 54);
                    int listKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier listModifier = ObjectUtils.materializeModifier(composer, listSizeModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, listPolicy);
                    ComposerUpdater.set(composer, setCompositionLocalMap, listLocals);
                    if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), listKeyHash)) {
                        ComposeHelper.updateCompoundKey(listKeyHash, composerImpl, listKeyHash, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, listModifier);
                    // This group wraps the whole loop, so a change in the number of rows stays
                    // inside it.
                    composerImpl.startReplaceGroup(-575993729);
                    // Rows are emitted in list order, and each one gets its own movable group.
                    // Compose can then carry a row's remembered click handler along when messages
                    // are inserted or removed before it.
                    for (LiveStreamChatMessage message : (List<LiveStreamChatMessage>) messages) {
                        // Messages without an id are keyed by timestamp and sender
                        String key = message.getId();
                        if (StringUtils.isBlank(key)) {
                            // Example: with a blank id, timestamp 123 and sender u7, the key is
                            // 123_u7.
                            key = message.getTimestamp() + "_" + message.getSenderId();
                        }
                        // The movable group key is the id or the fallback built above. The group
                        // identity therefore follows the message, not its index.
                        composerImpl.startMovableGroup(-318568978, key);
                        // Only regular messages from other known senders can be tapped
                        boolean canTap = interactive && !message.isLiveSystemMessage()
                                && !ObjectUtils.equal(message.getType(), "gift")
                                && !StringUtils.isBlank(message.getSenderId())
                                && !ObjectUtils.equal(message.getSenderId(), currentUserId);
                        // Example: interactive true, type text, sender u7 and current user u9 give
                        // canTap true. The same row with sender u9, with a blank sender, or with
                        // interactive false gives false.
                        if (message.isLiveSystemMessage()) {
                            composerImpl.startReplaceGroup(-1285312287);
                            // A system message whose text contains joined, in any letter case,
                            // gets fixed ARGB colours for both background and border. Other system
                            // messages use backgroundColor at 40% alpha and contentColor at 10%.
                            boolean joined = StringUtils.containsIgnoreCase(message.getText(), "joined", true);
                            long background = joined ? Color2.copyWithAlpha(ColorFactory.fromArgb(4279522093L), 0.55F)
                                    : Color2.copyWithAlpha(Color2.backgroundColor, 0.4F);
                            Shape shape = CornerShapes.roundedCorner(16.0F);
                            BorderStroke border = ComposeUtils.borderStroke(
                                    joined ? Color2.copyWithAlpha(ColorFactory.fromArgb(4283096704L), 0.55F)
                                            : Color2.copyWithAlpha(Color2.contentColor, 0.1F),
                                    1.0F);
                            // System rows never get a click modifier. Their text is drawn by
                            // ChatMessageTextComposable, which receives the joined flag.
                            SurfaceComposables.Surface(androidx.compose.foundation.layout.a.n(modifier, 2.0F, 2.0F), shape,
                                    background, 0L, 0.0F, 0.0F, border,
                                    CollectionUtils.composableLambda(-919765199,
                                            new ChatMessageTextComposable(message, joined, 1), composer),
                                    composer, 12582912, 56);
                            composerImpl.endReplaceGroup();
                        } else if (ObjectUtils.equal(message.getType(), "gift")) {
                            composerImpl.startReplaceGroup(-1283702643);
                            long background = Color2.copyWithAlpha(Color2.backgroundColor, 0.38F);
                            Shape shape = CornerShapes.roundedCorner(16.0F);
                            BorderStroke border = ComposeUtils.borderStroke(
                                    Color2.copyWithAlpha(ChatMessageContent3.GIFT_COLOR, 0.35F), 1.0F);
                            SurfaceComposables.Surface(androidx.compose.foundation.layout.a.n(modifier, 2.0F, 2.0F), shape,
                                    background, 0L, 0.0F, 0.0F, border,
                                    CollectionUtils.composableLambda(1782570138,
                                            new ChatMessageContent3(message, onGiftClick, onSystemClick, 1), composer),
                                    composer, 14156160, 56);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1282657416);
                            // Regular rows use an 18-corner shape and a 0.12-alpha border,
                            // slightly different from the 16-corner gift and system rows.
                            long background = Color2.copyWithAlpha(Color2.backgroundColor, 0.42F);
                            Shape shape = CornerShapes.roundedCorner(18.0F);
                            BorderStroke border = ComposeUtils.borderStroke(
                                    Color2.copyWithAlpha(Color2.contentColor, 0.12F), 1.0F);
                            Modifier paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 2.0F, 2.0F);
                            Modifier clickModifier;
                            if (canTap) {
                                composerImpl.startReplaceGroup(-318452523);
                                // The non-short-circuit | makes both changed calls run on every
                                // pass. The composer therefore reads the same number of slots
                                // whatever the first call returns.
                                boolean invalid = composerImpl.changed(onSenderClick) | composerImpl.changed(message);
                                Object onClick = composerImpl.rememberedValue();
                                // The handler is built on the first pass, when the slot is still
                                // empty, and whenever either input changed. Otherwise the same
                                // instance is reused, so the click modifier sees an unchanged
                                // action.
                                if (invalid || onClick == Composer.Companion.getEmpty()) {
                                    onClick = new SenderClickHandler(onSenderClick, message, 0);
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                // The remembered value is cast to Thunk and used as the click
                                // action. Nothing else in the row reacts to taps.
                                clickModifier = androidx.compose.foundation.a.f(modifier, false, null, (Thunk) onClick, 7);
                                composerImpl.endReplaceGroup();
                            } else {
                                // An empty group with its own key keeps the structure parallel to
                                // the tappable case. A row that becomes tappable, or stops being
                                // tappable, swaps only this group.
                                composerImpl.startReplaceGroup(-318451207);
                                composerImpl.endReplaceGroup();
                                clickModifier = modifier;
                            }
                            // The click modifier is appended after the padding modifier. The row
                            // body comes from MessageBodyContent.
                            SurfaceComposables.Surface(paddedModifier.then(clickModifier), shape, background, 0L, 0.0F,
                                    0.0F, border,
                                    CollectionUtils.composableLambda(736460090, new MessageBodyContent(message, 1),
                                            composer),
                                    composer, 14156160, 56);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the movable group opened for this message. Without this call, the
                        // next message's group would nest inside this one.
                        composerImpl.endReplaceGroup();
                    }
                    // Runs once after the loop, as the last step of the non-empty branch, before
                    // the box and column are closed.
                    ComposeHelper.endNodeGroup(composerImpl, false, true, false);
                }
                // Closes the box node and then the outer column node, in reverse of their start
                // order. The empty-state branch reaches these two calls as well.
                composerImpl.endNode();
                composerImpl.endNode();
            }
            return Unit.INSTANCE;
        }
        // Same steps as case 0, with different group keys. Rows pass 0 to
        // ChatMessageTextComposable and ChatMessageContent3, 4 to SenderClickHandler and 3 to
        // MessageBodyContent, where case 0 passes 1, 1, 0 and 1.
        default: {
            BoxWithConstraintsScope scope = (BoxWithConstraintsScope) outer;
            Composer composer = (Composer) a1;
            int bits = (Integer) a2;
            Alignment alignment = AlignmentCompanion.centerStart;
            Composer composerImpl = (Composer) composer;
            if ((((bits & 6) == 0 ? bits | (composerImpl.changed(scope) ? 4 : 2) : bits) & 0x13) == 18
                    && composerImpl.getSkipping()) {
                // The same bit test as case 0 decides the skip here. Skipping leaves all three
                // nodes from the last pass in place.
                composerImpl.skipToGroupEnd();
            } else {
                DpValue dp = new DpValue(androidx.compose.foundation.layout.b.maxHeight(scope));
                DpValue minimumHeight = new DpValue(1.0F);
                // The same clamp as case 0: a height below 1 becomes 1.
                if (dp.compareTo(minimumHeight) < 0) {
                    dp = minimumHeight;
                }
                Modifier scrollableModifier = androidx.compose.foundation.layout.a.q(
                        ListJson.scrollable(
                                androidx.compose.ui.input.nestedscroll.a.a(
                                        androidx.compose.foundation.layout.d.f(modifier, 1.0F),
                                        nestedScrollConnection, null),
                                scrollState),
                        0.0F, topPadding, 0.0F, bottomPadding, 5);
                Arrangement.Vertical arrangement = ObjectUtils.defaultVerticalArrangement;
                Alignment.Horizontal centerHorizontally = AlignmentCompanion.centerHorizontally;
                MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(arrangement, centerHorizontally,
                        composer, 0);
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ObjectUtils.materializeModifier(composer, scrollableModifier);
                Function0 factory = ComposeUiNodeSlots.nodeFactory;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
                ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                Function2 setCompositionLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
                ComposerUpdater.set(composer, setCompositionLocalMap, columnLocals);
                Function2 setCompositeKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                // As in the first branch, the key hash is written only when inserting or when it
                // differs from the remembered one.
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), columnKeyHash)) {
                    ComposeHelper.updateCompoundKey(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.setModifier;
                ComposerUpdater.set(composer, setModifier, columnModifier);
                Modifier boxSizeModifier = androidx.compose.foundation.layout.d.j(
                        androidx.compose.foundation.layout.d.f(modifier, 1.0F), dp.value, 0.0F, 2);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.center, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ObjectUtils.materializeModifier(composer, boxSizeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                ComposerUpdater.set(composer, setCompositionLocalMap, boxLocals);
                if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposeHelper.updateCompoundKey(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, boxModifier);
                // Again only messageList decides empty versus filled, while the loop below walks
                // messages.
                boolean empty = messageList.isEmpty();
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                // This branch's empty and filled groups use keys distinct from case 0, so the two
                // variants never share slot identity.
                if (empty) {
                    composerImpl.startReplaceGroup(-1917239973);
                    String emptyText = ComposeUtils2.stringResource(composer, R.string.call_overlay_chat_empty);
                    long color = Color2.copyWithAlpha(Color2.contentColor, 0.45F);
                    long textUnit = TextUnitSpec.sp(12);
                    MessageText.text(emptyText, androidx.compose.foundation.layout.a.m(boxScope.a(modifier, alignment), 8.0F),
                            color, textUnit, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1916545945);
                    Modifier listSizeModifier = androidx.compose.foundation.layout.d.f(boxScope.a(modifier, alignment), 1.0F);
                    MeasurePolicy listPolicy = LayoutFactory.columnMeasurePolicy(
                            new SpacedArrangement(5.0F, true, ColumnKt.spacingAlignment), centerHorizontally,
                            composer, 54);
                    int listKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier listModifier = ObjectUtils.materializeModifier(composer, listSizeModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, listPolicy);
                    ComposerUpdater.set(composer, setCompositionLocalMap, listLocals);
                    if (composerImpl.getInserting() || !ObjectUtils.equal(composerImpl.rememberedValue(), listKeyHash)) {
                        ComposeHelper.updateCompoundKey(listKeyHash, composerImpl, listKeyHash, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, listModifier);
                    composerImpl.startReplaceGroup(-392388442);
                    // Same loop as case 0. Each message gets one movable group, with the same
                    // fallback key for a blank id.
                    for (LiveStreamChatMessage message : (List<LiveStreamChatMessage>) messages) {
                        String key = message.getId();
                        if (StringUtils.isBlank(key)) {
                            key = message.getTimestamp() + "_" + message.getSenderId();
                        }
                        // Group key 1855920909 differs from case 0, but the per-message key is
                        // built the same way.
                        composerImpl.startMovableGroup(1855920909, key);
                        // The same tap rule as the first branch: interactive, not system, not
                        // gift, with a non-blank sender id that differs from currentUserId.
                        boolean canTap = interactive && !message.isLiveSystemMessage()
                                && !ObjectUtils.equal(message.getType(), "gift")
                                && !StringUtils.isBlank(message.getSenderId())
                                && !ObjectUtils.equal(message.getSenderId(), currentUserId);
                        if (message.isLiveSystemMessage()) {
                            composerImpl.startReplaceGroup(1699386966);
                            // Same joined test as case 0. It depends only on the message text,
                            // whatever the message type.
                            boolean joined = StringUtils.containsIgnoreCase(message.getText(), "joined", true);
                            long background = joined ? Color2.copyWithAlpha(ColorFactory.fromArgb(4279522093L), 0.55F)
                                    : Color2.copyWithAlpha(Color2.backgroundColor, 0.4F);
                            Shape shape = CornerShapes.roundedCorner(16.0F);
                            BorderStroke border = ComposeUtils.borderStroke(
                                    joined ? Color2.copyWithAlpha(ColorFactory.fromArgb(4283096704L), 0.55F)
                                            : Color2.copyWithAlpha(Color2.contentColor, 0.1F),
                                    1.0F);
                            SurfaceComposables.Surface(androidx.compose.foundation.layout.a.n(modifier, 2.0F, 2.0F), shape,
                                    background, 0L, 0.0F, 0.0F, border,
                                    CollectionUtils.composableLambda(1842048136,
                                            new ChatMessageTextComposable(message, joined, 0), composer),
                                    composer, 12582912, 56);
                            composerImpl.endReplaceGroup();
                        } else if (ObjectUtils.equal(message.getType(), "gift")) {
                            composerImpl.startReplaceGroup(1701083038);
                            long background = Color2.copyWithAlpha(Color2.backgroundColor, 0.38F);
                            Shape shape = CornerShapes.roundedCorner(16.0F);
                            BorderStroke border = ComposeUtils.borderStroke(
                                    Color2.copyWithAlpha(ChatMessageContent3.GIFT_COLOR, 0.35F), 1.0F);
                            SurfaceComposables.Surface(androidx.compose.foundation.layout.a.n(modifier, 2.0F, 2.0F), shape,
                                    background, 0L, 0.0F, 0.0F, border,
                                    CollectionUtils.composableLambda(-948432847,
                                            new ChatMessageContent3(message, onGiftClick, onSystemClick, 0), composer),
                                    composer, 14156160, 56);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1702188529);
                            long background = Color2.copyWithAlpha(Color2.backgroundColor, 0.42F);
                            Shape shape = CornerShapes.roundedCorner(18.0F);
                            BorderStroke border = ComposeUtils.borderStroke(
                                    Color2.copyWithAlpha(Color2.contentColor, 0.12F), 1.0F);
                            Modifier paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 2.0F, 2.0F);
                            Modifier clickModifier;
                            if (canTap) {
                                composerImpl.startReplaceGroup(1856043756);
                                // Both changed calls still run every pass because of the
                                // non-short-circuit |.
                                boolean invalid = composerImpl.changed(onSenderClick) | composerImpl.changed(message);
                                Object onClick = composerImpl.rememberedValue();
                                if (invalid || onClick == Composer.Companion.getEmpty()) {
                                    // Variant 4 of SenderClickHandler here, instead of 0 in the
                                    // first branch. Any other input change rebuilds it in the same
                                    // way.
                                    onClick = new SenderClickHandler(onSenderClick, message, 4);
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                clickModifier = androidx.compose.foundation.a.f(modifier, false, null, (Thunk) onClick, 7);
                                composerImpl.endReplaceGroup();
                            } else {
                                // The empty placeholder group keeps slot layout the same whether
                                // the row is tappable or not.
                                composerImpl.startReplaceGroup(1856045072);
                                composerImpl.endReplaceGroup();
                                clickModifier = modifier;
                            }
                            SurfaceComposables.Surface(paddedModifier.then(clickModifier), shape, background, 0L, 0.0F,
                                    0.0F, border,
                                    CollectionUtils.composableLambda(-1454548783, new MessageBodyContent(message, 3),
                                            composer),
                                    composer, 14156160, 56);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes this message's movable group before the next iteration starts.
                        composerImpl.endReplaceGroup();
                    }
                    ComposeHelper.endNodeGroup(composerImpl, false, true, false);
                }
                // Closes the box and then the outer column, in the same order as case 0.
                composerImpl.endNode();
                composerImpl.endNode();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
