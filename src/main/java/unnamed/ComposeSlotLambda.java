/*
 * Draws one of five Compose bodies: the constructor stores four untyped arguments and a kind, and
 * invoke casts them and emits the matching layout into the given Composer. Kind 0 is a profile
 * sheet with photo, name and gift, report and block buttons; kind 1 a matchmaking panel with two
 * round-length chips plus apply and back buttons; kind 2 an empty-chat notice or a lazy message
 * list; kind 3 a sent-gift notice; any other kind a chat input sheet. Each body opens its layout
 * nodes by hand and closes them before returning, and cached callbacks sit in the composer's
 * positional remembered slots.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.GiftCatalog;
import com.fennoro.datingapp.data.UserProfile;

import java.text.SimpleDateFormat;
import java.util.List;

public final class ComposeSlotLambda implements GiftSectionItem {
    /**
     * Selects the case of invoke that runs; 0 to 3 each pick their own body, and every other value
     * falls through to the chat input sheet.
     */
    public final int kind;
    /**
     * The four argument fields have no fixed type and each case casts them in its own order (kind
     * 0 reads a profile, then the gift, report and block actions), so a mismatched constructor
     * call fails with ClassCastException only when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The kind comes last here, after the four arguments, even though it is the first field.
     */
    public ComposeSlotLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }

    /**
     * Fixes the argument order case 1 casts back: apply callback, back action, the int state
     * holding the round length, then the selected-type state.
     */
    public static ComposeSlotLambda matchmakingContent(Function1 onApply, Thunk onBack, CoinProvider state, MutableState selectedType) {
        return new ComposeSlotLambda(onApply, onBack, state, selectedType, 1);
    }

    /**
     * Every path returns Unit; composerValue must be a Composer and changedValue an Integer of
     * change flags, and only kind 2 reads receiver.
     */
    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        // The composer's empty marker: a remembered slot that returns this object has never been
        // filled, which is how each cached callback below decides to create itself.
        Object forEachGesture = Composer.Companion.getEmpty();
        Modifier leopard = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                UserProfile profile = (UserProfile) this.arg0;
                Thunk onGift = (Thunk) this.arg1;
                Thunk onReport = (Thunk) this.arg2;
                Thunk onBlock = (Thunk) this.arg3;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                // A masked value of 16 means no input was reported changed; if the composer is
                // also skipping, the group is skipped and nothing is emitted, while any other
                // flags or a non-skipping composer redraw the body.
                if ((intValue & 17) == 16) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(leopard, 1.0f), 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
                Alignment.Horizontal alignment = AlignPresets.COLUMN_ALIGN;
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ComposeUtils.TOP, alignment, composer, 48);
                Composer keyComposer = (Composer) composer;
                int keyHash = keyComposer.getCompoundKeyHash();
                CompositionLocalMap locals = keyComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
                Function0 factory = NodeOps.CONSTRUCTOR;
                Composer nodeComposer = (Composer) composer;
                // Opens the column node: on first insertion a node is made from the factory,
                // otherwise the node already at this position is reused; everything emitted before
                // the matching endNode becomes its child.
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(factory);
                } else {
                    nodeComposer.useNode();
                }
                // Measure policy, composition locals and modifier are pushed into the node on
                // every pass through NodeUpdates.set with the matching setter.
                NodeUpdates.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                NodeUpdates.set(composer, NodeOps.SET_LOCALS, locals);
                Function2 keyHashSetter = NodeOps.SET_KEY_HASH;
                // The compound key hash is written only when inserting or when the remembered
                // value at this slot is not the current hash, so an unchanged position key costs
                // no update.
                if (nodeComposer.getInserting() || !ComposeUtils.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.updateKeyHash(keyHash, nodeComposer, keyHash, keyHashSetter);
                }
                NodeUpdates.set(composer, NodeOps.SET_MODIFIER, materialized);
                RemoteImages.image(profile.getPhotoUrl(), null, ClipModifiers.clip(androidx.compose.foundation.layout.d.o(leopard, 72.0f), ShapePresets.CIRCLE), ScalePresets.CROP, composer, 1572912, 4024);
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 12.0f));
                // The conditional resource lookup sits in its own replace group, so whether it
                // runs or not, the groups emitted after it stay at the same positions.
                nodeComposer.startReplaceGroup(1213259820);
                String name = profile.getName();
                // When TextChecks.isBlank accepts the profile name, the default sender string from
                // resources is shown as the title instead.
                if (TextChecks.isBlank(name)) {
                    name = ResourceStrings.get(composer, R.string.live_chat_sender_default);
                }
                nodeComposer.endReplaceGroup();
                TextWeight thirdParty = TextWeight.TITLE;
                long titleSize = LayoutBits.sp(18);
                long white = ColorPresets.WHITE;
                Texts.text(name, null, white, titleSize, null, thirdParty, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 20.0f));
                PaddingSpec horizontal = ButtonStyles.CONTENT_PADDING;
                ButtonColors giftColors = ButtonStyles.colors(ColorPresets.TRANSPARENT, white, 0L, 0L, composer, 12);
                RoundedCornerSpec pillUiTheme = ShapePresets.rounded(14.0f);
                // The gift button's container color is transparent and its fill comes from the
                // gradient background modifier with the same 14 dp rounded shape, so the gradient
                // is what shows inside the pill.
                ActionButtons.filled(onGift, androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(leopard, 1.0f), 52.0f), BrandBrushes.gradient(), ShapePresets.rounded(14.0f), 4), false, pillUiTheme, giftColors, null, null, null, ButtonContents.GIFT_LABEL, composer, 805306368, 484);
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 10.0f));
                // The report button is outlined with a 1 dp border of white at 0.28 alpha, and its
                // click goes straight to onReport with no wrapper.
                ActionButtons.outlined(onReport, androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(leopard, 1.0f), 52.0f), false, ShapePresets.rounded(14.0f), null, BorderStyles.stroke(ColorPresets.withAlpha(white, 0.28f), 1.0f), null, ButtonContents.REPORT_LABEL, composer, 806879280, 436);
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 10.0f));
                Modifier blockModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(leopard, 1.0f), 52.0f);
                ButtonColors blockColors = ButtonStyles.colors(ColorMath.fromArgb(4294951175L), 0L, 0L, 0L, composer, 14);
                RoundedCornerSpec pillUiTheme2 = ShapePresets.rounded(14.0f);
                ActionButtons.filled(onBlock, blockModifier, false, pillUiTheme2, blockColors, null, null, null, ButtonContents.BLOCK_LABEL, composer, 805306416, 484);
                // Closes the column opened above; the photo, name and all three buttons must be
                // emitted before this call.
                nodeComposer.endNode();
                return unit;
            }
            case 1: {
                Function1 onApply = (Function1) this.arg0;
                Thunk onBack = (Thunk) this.arg1;
                CoinProvider state = (CoinProvider) this.arg2;
                MutableState selectedType = (MutableState) this.arg3;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                AnimationSpec animationSpec = ChatMessageComposables.MESSAGE_ANIMATION;
                if ((intValue & 17) == 16) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(leopard, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
                Alignment.Horizontal alignment = AlignPresets.COLUMN_ALIGN;
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ComposeUtils.TOP, alignment, composer, 48);
                Composer keyComposer = (Composer) composer;
                int keyHash = keyComposer.getCompoundKeyHash();
                CompositionLocalMap locals = keyComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
                Function0 factory = NodeOps.CONSTRUCTOR;
                Composer nodeComposer = (Composer) composer;
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(factory);
                } else {
                    nodeComposer.useNode();
                }
                Function2 setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                Function2 setLocals = NodeOps.SET_LOCALS;
                NodeUpdates.set(composer, setLocals, locals);
                Function2 keyHashSetter = NodeOps.SET_KEY_HASH;
                if (nodeComposer.getInserting() || !ComposeUtils.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.updateKeyHash(keyHash, nodeComposer, keyHash, keyHashSetter);
                }
                Function2 setModifier = NodeOps.SET_MODIFIER;
                NodeUpdates.set(composer, setModifier, materialized);
                String title = ResourceStrings.get(composer, R.string.pk_matchmaking_title);
                long white2 = ColorPresets.WHITE;
                Texts.text(title, null, white2, LayoutBits.sp(20), null, TextWeight.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 12.0f));
                Texts.text(ResourceStrings.get(composer, R.string.pk_round_length_label), null, ColorPresets.withAlpha(white2, 0.75f), LayoutBits.sp(13), null, TextWeight.LABEL, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 8.0f));
                Modifier rowModifier = androidx.compose.foundation.layout.d.f(leopard, 1.0f);
                // The row spaces its children 8 dp apart and opens a second node nested inside the
                // column, so its endNode has to come before the column's.
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, true, AlignFunctions.CENTER), AlignPresets.ROW_ALIGN, composer, 6);
                int rowKeyHash = nodeComposer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = nodeComposer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(factory);
                } else {
                    nodeComposer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                NodeUpdates.set(composer, setLocals, rowLocals);
                // Same key hash rule as the column, but checked against the row's own compound
                // hash.
                if (nodeComposer.getInserting() || !ComposeUtils.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    ComposeHelper.updateKeyHash(rowKeyHash, nodeComposer, rowKeyHash, keyHashSetter);
                }
                NodeUpdates.set(composer, setModifier, rowMaterialized);
                // Round length options: 180 and 300 seconds
                boolean shortSelected = state.getIntValue() == 180;
                // The chip actions are remembered with no keys, so each is built once at its slot
                // with the state captured then and reused afterwards; the first read belongs to
                // the short chip and the second to the long one, so their order must not change.
                Object shortAction = nodeComposer.rememberedValue();
                if (shortAction == forEachGesture) {
                    shortAction = new IntStateSetter(2, state);
                    nodeComposer.updateRememberedValue(shortAction);
                }
                Thunk thunk = (Thunk) shortAction;
                ComposableBlock shortLabel = ButtonContents.SHORT_ROUND_LABEL;
                RowScopeDefaults rowScope = RowScopeDefaults.INSTANCE;
                // Both chips get weight 1 with fill, so they split the row's width evenly.
                OptionChips.chip(shortSelected, thunk, shortLabel, rowScope.weight(leopard, 1.0f, true), false, null, null, null, null, composer, 432, 4080);
                // With the state at 300 only the long chip is selected; any value other than 180
                // or 300 leaves both chips unselected.
                boolean longSelected = state.getIntValue() == 300;
                Object longAction = nodeComposer.rememberedValue();
                if (longAction == forEachGesture) {
                    longAction = new IntStateSetter(3, state);
                    nodeComposer.updateRememberedValue(longAction);
                }
                OptionChips.chip(longSelected, (Thunk) longAction, ButtonContents.LONG_ROUND_LABEL, rowScope.weight(leopard, 1.0f, true), false, null, null, null, null, composer, 432, 4080);
                // Closes the row; the spacer and buttons that follow are children of the column
                // again.
                nodeComposer.endNode();
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 16.0f));
                Modifier applyModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(leopard, 1.0f), 52.0f);
                PaddingSpec contentPadding = ButtonStyles.CONTENT_PADDING;
                ButtonColors applyColors = ButtonStyles.colors(ColorMath.fromArgb(4294951175L), 0L, 0L, 0L, composer, 14);
                RoundedCornerSpec pillUiTheme3 = ShapePresets.rounded(14.0f);
                // The apply action is rebuilt when onApply differs from the last pass or nothing
                // is stored yet; selectedType and state are not part of that check.
                boolean applyChanged = nodeComposer.changed(onApply);
                Object applyAction = nodeComposer.rememberedValue();
                if (applyChanged || applyAction == forEachGesture) {
                    applyAction = new ApplyCallback(onApply, selectedType, state, 3);
                    nodeComposer.updateRememberedValue(applyAction);
                }
                ActionButtons.filled((Thunk) applyAction, applyModifier, false, pillUiTheme3, applyColors, null, null, null, ButtonContents.APPLY_LABEL, composer, 805306416, 484);
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 10.0f));
                // The back action follows the same rule, keyed only on onBack.
                boolean backChanged = nodeComposer.changed(onBack);
                Object backAction = nodeComposer.rememberedValue();
                if (backChanged || backAction == forEachGesture) {
                    backAction = new BackCallback(onBack, selectedType, 8);
                    nodeComposer.updateRememberedValue(backAction);
                }
                ActionButtons.outlined((Thunk) backAction, androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(leopard, 1.0f), 52.0f), false, ShapePresets.rounded(14.0f), null, BorderStyles.stroke(ColorPresets.withAlpha(white2, 0.35f), 1.0f), null, ButtonContents.BACK_LABEL, composer, 806879280, 436);
                // Closes the column opened at the start of this case.
                nodeComposer.endNode();
                return unit;
            }
            case 2: {
                List messages = (List) this.arg0;
                DatingUiState state2 = (DatingUiState) this.arg1;
                Function1 onGiftEffectClick = (Function1) this.arg2;
                SimpleDateFormat timeFormat = (SimpleDateFormat) this.arg3;
                // In this case the receiver is taken as body and applied to the root modifier of
                // both branches.
                Function2 body = (Function2) receiver;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                // The receiver's change state is folded into the flags before the skip check: with
                // flags 16 and body unchanged, 16|2 gives 18 and the group may be skipped; with
                // body changed, 16|4 masks to 16 and the body is redrawn.
                if ((((intValue & 6) == 0 ? intValue | (((Composer) composer).changed(body) ? 4 : 2) : intValue) & 19) == 18) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                // Each branch has its own replace group key, so switching between an empty and a
                // non-empty list replaces the subtree instead of reusing the other branch's nodes.
                if (messages.isEmpty()) {
                    Composer emptyComposer = (Composer) composer;
                    emptyComposer.startReplaceGroup(-617419426);
                    Modifier boxModifier = androidx.compose.foundation.layout.a.l(leopard, body).then(androidx.compose.foundation.layout.d.c);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(AlignPresets.BOX_ALIGN, false);
                    int keyHash = emptyComposer.getCompoundKeyHash();
                    CompositionLocalMap locals = emptyComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materialize(emptyComposer, boxModifier);
                    Function0 factory = NodeOps.CONSTRUCTOR;
                    emptyComposer.startReusableNode();
                    if (emptyComposer.getInserting()) {
                        emptyComposer.createNode(factory);
                    } else {
                        emptyComposer.useNode();
                    }
                    NodeUpdates.set(emptyComposer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdates.set(emptyComposer, NodeOps.SET_LOCALS, locals);
                    Function2 keyHashSetter = NodeOps.SET_KEY_HASH;
                    if (emptyComposer.getInserting() || !ComposeUtils.areEqual(emptyComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelper.updateKeyHash(keyHash, emptyComposer, keyHash, keyHashSetter);
                    }
                    NodeUpdates.set(emptyComposer, NodeOps.SET_MODIFIER, materialized);
                    // The empty notice uses the palette's onSurface color at half alpha and the
                    // body style, both read from composition locals.
                    Texts.text(ResourceStrings.get(emptyComposer, R.string.call_overlay_chat_empty), null, ColorPresets.withAlpha(((ColorPalette) emptyComposer.consume(PaletteLocals.LOCAL_PALETTE)).onSurface, 0.5f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) emptyComposer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).bodyStyle, emptyComposer, 0, 0, 65530);
                    emptyComposer.endNode();
                    emptyComposer.endReplaceGroup();
                } else {
                    Composer listComposer = (Composer) composer;
                    listComposer.startReplaceGroup(-616784112);
                    Modifier listModifier = androidx.compose.foundation.layout.a.l(leopard, body).then(androidx.compose.foundation.layout.d.c);
                    PaddingSpec listPadding = PaddingFactory.padding(8.0f, 0.0f, 0.0f, listComposer, 14);
                    // The non-short-circuit | runs every changed check on every pass; with || a
                    // true first check would skip the later ones and shift the composer's slots; a
                    // change in any of the four inputs rebuilds the items content.
                    boolean changed = listComposer.changedInstance(messages) | listComposer.changedInstance(state2) | listComposer.changed(onGiftEffectClick) | listComposer.changedInstance(timeFormat);
                    Object itemsContent = listComposer.rememberedValue();
                    if (changed || itemsContent == forEachGesture) {
                        MessageListContent listContent = new MessageListContent(messages, state2, onGiftEffectClick, timeFormat, 4);
                        listComposer.updateRememberedValue(listContent);
                        itemsContent = listContent;
                    }
                    // The lazy column gets the cached items content, so the list builder is only
                    // replaced when one of the checked inputs changed.
                    LazyColumns.column(listModifier, null, listPadding, false, null, null, null, false, (Function1) itemsContent, listComposer, 0, 250);
                    listComposer.endReplaceGroup();
                }
                return unit;
            }
            case 3: {
                String imageUrl = (String) this.arg0;
                String giftName = (String) this.arg1;
                GiftCatalog.Entry entry = (GiftCatalog.Entry) this.arg2;
                String giftDetail = (String) this.arg3;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                if ((intValue & 17) == 16) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier columnModifier = androidx.compose.foundation.layout.a.n(leopard, 18.0f, 12.0f);
                Alignment.Horizontal alignment = AlignPresets.COLUMN_ALIGN;
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ComposeUtils.TOP, alignment, composer, 48);
                Composer keyComposer = (Composer) composer;
                int keyHash = keyComposer.getCompoundKeyHash();
                CompositionLocalMap locals = keyComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
                Function0 factory = NodeOps.CONSTRUCTOR;
                Composer nodeComposer = (Composer) composer;
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(factory);
                } else {
                    nodeComposer.useNode();
                }
                NodeUpdates.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                NodeUpdates.set(composer, NodeOps.SET_LOCALS, locals);
                Function2 keyHashSetter = NodeOps.SET_KEY_HASH;
                if (nodeComposer.getInserting() || !ComposeUtils.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.updateKeyHash(keyHash, nodeComposer, keyHash, keyHashSetter);
                }
                NodeUpdates.set(composer, NodeOps.SET_MODIFIER, materialized);
                // A non-null URL loads a 64 dp image; otherwise a 52 dp vector icon is drawn, each
                // branch under its own group key.
                if (imageUrl != null) {
                    nodeComposer.startReplaceGroup(1606595078);
                    RemoteImages.image(imageUrl, giftName, androidx.compose.foundation.layout.d.o(leopard, 64.0f), null, composer, 384, 4088);
                    nodeComposer.endReplaceGroup();
                } else {
                    nodeComposer.startReplaceGroup(1606814000);
                    // A null entry and an entry without a fallback vector both end at
                    // IconPresets.defaultGiftIcon.
                    ImageVector fallbackVector = entry != null ? entry.getFallbackVector() : null;
                    if (fallbackVector == null) {
                        fallbackVector = IconPresets.defaultGiftIcon();
                    }
                    long giftColor = ColorMath.fromArgb(4294956800L);
                    VectorIcons.icon(fallbackVector, giftName, androidx.compose.foundation.layout.d.o(leopard, 52.0f), giftColor, composer, 3456, 0);
                    nodeComposer.endReplaceGroup();
                }
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 6.0f));
                // Joins the parts with single spaces: giftName "Rose" and giftDetail "x3" give
                // "Sent a Virtual Rose x3", and a null part shows as "null" through string
                // concatenation.
                Texts.text("Sent a Virtual " + giftName + " " + giftDetail, null, ColorMath.fromArgb(4294956800L), LayoutBits.sp(13), null, TextWeight.NOTICE, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                nodeComposer.endNode();
                return unit;
            }
            default: {
                Function1 onSendMessage = (Function1) this.arg0;
                MutableState textFieldState = (MutableState) this.arg1;
                MutableState focusRequester = (MutableState) this.arg2;
                ColorPalette colors = (ColorPalette) this.arg3;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                if ((intValue & 17) == 16) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier columnModifier = androidx.compose.foundation.layout.a.n(NodeUpdates.keyboardPadding(NodeUpdates.insetPadding(androidx.compose.foundation.layout.d.f(leopard, 1.0f))), 16.0f, 8.0f);
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ComposeUtils.TOP, AlignPresets.SHEET_COLUMN_ALIGN, composer, 0);
                Composer keyComposer = (Composer) composer;
                int keyHash = keyComposer.getCompoundKeyHash();
                CompositionLocalMap locals = keyComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeUtils.materialize(composer, columnModifier);
                Function0 factory = NodeOps.CONSTRUCTOR;
                Composer nodeComposer = (Composer) composer;
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(factory);
                } else {
                    nodeComposer.useNode();
                }
                NodeUpdates.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                NodeUpdates.set(composer, NodeOps.SET_LOCALS, locals);
                Function2 keyHashSetter = NodeOps.SET_KEY_HASH;
                if (nodeComposer.getInserting() || !ComposeUtils.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.updateKeyHash(keyHash, nodeComposer, keyHash, keyHashSetter);
                }
                NodeUpdates.set(composer, NodeOps.SET_MODIFIER, materialized);
                String title = ResourceStrings.get(composer, R.string.live_chat_sheet_title);
                TextStyle sheetTitle = ((TypeScale) nodeComposer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).titleStyle;
                Texts.text(title, androidx.compose.foundation.layout.a.q(leopard, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sheetTitle, composer, 48, 0, 65532);
                // The field's text is read from textFieldState on each pass, so what it shows
                // follows that state.
                String text = (String) textFieldState.getValue();
                Modifier fieldModifier = androidx.compose.foundation.layout.d.f(leopard, 1.0f);
                KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0, 119);
                // The send action is rebuilt when onSendMessage changes or nothing is stored yet,
                // and is used as the keyboard action handler.
                boolean sendChanged = nodeComposer.changed(onSendMessage);
                Object sendAction = nodeComposer.rememberedValue();
                if (sendChanged || sendAction == forEachGesture) {
                    sendAction = new SendCallback(onSendMessage, textFieldState, focusRequester, 1);
                    nodeComposer.updateRememberedValue(sendAction);
                }
                Function1 sendHandler = (Function1) sendAction;
                KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(sendHandler, 31);
                // The value-change callback is remembered with no keys, capturing textFieldState
                // once; it must stay the second remembered read after the send action.
                Object onValueChange = nodeComposer.rememberedValue();
                if (onValueChange == forEachGesture) {
                    onValueChange = new TextChangeCallback(textFieldState, 17);
                    nodeComposer.updateRememberedValue(onValueChange);
                }
                // The trailing content is a remembered composable block under its own fixed key,
                // built from the same send callback, text state, focus state and colors.
                InputFields.field(text, (Function1) onValueChange, fieldModifier, false, null, null, BorderStyles.FIELD_STYLE, null, ComposableFactory.rememberBlock(-967595360, new SendButtonContent(onSendMessage, textFieldState, focusRequester, colors, 9), composer), null, keyboardOptions, keyboardActions, false, 6, 0, null, null, composer, 817889712, 100859904, 0, 8027512);
                LayoutBits.spacer(composer, androidx.compose.foundation.layout.d.h(leopard, 16.0f));
                nodeComposer.endNode();
                return unit;
            }
        }
    }
}
