/*
 * Compose UI pieces for a live room: a host card, a message input bar, a column of control
 * buttons, a full-screen background, two seat panels and a viewer-count chip. Each composable
 * opens a restart group, builds a dirty mask from the caller's changed flags, and skips its body
 * when the checked slots all read same. Most of them merge in their own argument comparisons
 * first; LiveBackground relies on the caller's flags alone. Otherwise a composable emits nested
 * layout nodes in start/end pairs and finally hands the composer a scope object that can re-run it
 * with the same arguments. BattleSeatPanel and ProfileSeat reuse HostInfoCard and ViewerCount and
 * pass them flags shifted out of their own masks, so those children can skip without comparing
 * again.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

/**
 * Groups the live-room composables and their shared color constants; every member is static.
 */
public abstract class LiveRoomComponentsKt {

    /**
     * Background of the host card in HostInfoCard and of the wallet chip in BattleSeatPanel, so
     * changing it restyles both.
     */
    public static final long CARD_BACKGROUND = ColorFactory.color(0xFF1F0331L);
    /**
     * Fill applied to the LiveBackground box, beneath the background drawable it hosts.
     */
    public static final long LIVE_BACKGROUND = ColorFactory.color(0xFF0F0F0FL);
    /**
     * Shared by the viewer chip in ViewerCount and the message pill in MessageInputBar.
     */
    public static final long EYE_CHIP_BACKGROUND = ColorFactory.color(0xA7000000L);

    /**
     * Shows a round avatar, the host name and a formatted profile-number line in a rounded
     * CARD_BACKGROUND card whose modifier chain carries onClick. Parameters take three-bit slots
     * of changed in declaration order: onClick is slot 0 at bits 1–3, avatarUrl slot 1, name slot
     * 2, profileNumber slot 3 and modifier slot 4. In a slot, 2 means same and 4 means changed,
     * and bit 0 must be clear for a skip.
     */
    public static final void HostInfoCard(Thunk onClick, String avatarUrl, String name, String profileNumber,
            Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The restart group is closed at the end of the method whether or not the body ran, and
        // its key must stay fixed so the composer can match this call to its stored group.
        composerImpl.startRestartGroup(1390615628);
        int dirty;
        // A slot is compared here only when the caller left it zero. A non-zero slot, such as the
        // 6 BattleSeatPanel sends for onClick, is kept as it is. onClick is compared by instance,
        // so a new lambda object counts as changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // avatarUrl is compared by value. The result lands in bits 4–6 as 32 (changed) or 16
            // (same).
            dirty |= composerImpl.changed(avatarUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(name) ? 256 : 128;
        }
        String shownNumber;
        // profileNumber's slot is bits 10–12: 2048 marks changed and 1024 marks same.
        if ((changed & 0xc00) == 0) {
            shownNumber = profileNumber;
            dirty |= composerImpl.changed(profileNumber) ? 2048 : 1024;
        } else {
            shownNumber = profileNumber;
        }
        // The modifier is compared inline (slot 4, 16384 or 8192), and the merged mask is tested
        // with 0x2493, which picks bit 0 and the same-bit of all five slots. 9362 =
        // 2+16+128+1024+8192 is the all-same value. Example: a new name gives 256 instead of 128,
        // the masked result drops to 9234, and the body runs.
        if ((((changed & 0x6000) == 0 ? dirty | (composerImpl.changed(modifier) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composerImpl.getSkipping()) {
            // Skipping leaves the nodes emitted earlier in place; the restart scope is still
            // registered after the group ends.
            composerImpl.skipToGroupEnd();
        } else {
            // The caller's modifier is clipped to a 20-radius rounded shape before the
            // CARD_BACKGROUND and onClick wrappers and the 4, 4 values are added, so the order of
            // this chain decides what the clip covers.
            Modifier cardModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(SharedUi.clip(modifier, RoundedShapes.rounded(20.0F)), CARD_BACKGROUND,
                            LayoutSupport.RECTANGLE), false, null, onClick, 7), 4.0F, 4.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutUtils.ARRANGE_START, centerVertically,
                    composerImpl, 48);
            // The compound key hash and composition locals are read before the node starts, so
            // they describe this position in the tree; they are pushed onto the node right after
            // it is created or reused.
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutUtils.materializeModifier(composerImpl, cardModifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            // Each startReusableNode in this method pairs with an endNode, and everything emitted
            // in between becomes a child. The call order therefore encodes the nesting: the row
            // holds an avatar box, a spacer and a text column.
            composerImpl.startReusableNode();
            // On first composition a fresh node is built from CONSTRUCTOR; on later passes the
            // node already at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash and modifier are pushed in this order through
            // NodeUpdater.set, which takes the composer, a setter and the new value.
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only when the node is new or the remembered value no longer
            // matches, so an unchanged position costs no update.
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeHelper.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            // Modifier.Companion is the empty start of each child's own modifier chain.
            Modifier empty = Modifier.Companion;
            Modifier avatarBoxModifier = androidx.compose.foundation.layout.d.o(empty, 40.0F);
            // The avatar sits in a box that centers it; CONSTRUCTOR and the setters fetched above
            // are reused for this node and the column.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutUtils.materializeModifier(composerImpl, avatarBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeHelper.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            // A null or blank avatarUrl reaches NetworkImage as null. The image is clipped to
            // CIRCLE and cropped to fill its bounds.
            NetworkImage.display(avatarUrl != null && !Strings.isBlank(avatarUrl) ? avatarUrl : null, null,
                    SharedUi.clip(androidx.compose.foundation.layout.d.o(empty, 28.0F), RoundedShapes.CIRCLE),
                    ContentScales.CROP, composerImpl, 1572912, 4024);
            // Closes the avatar box; the spacer and the text column after it are its siblings
            // inside the row.
            composerImpl.endNode();
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 6.0F));
            Modifier textColumnBase = androidx.compose.foundation.layout.d.t(empty, 0.0F, 72.0F, 1);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutUtils.ARRANGE_TOP, Alignments.START,
                    composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutUtils.materializeModifier(composerImpl, textColumnBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelper.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            // A blank name is replaced by an em dash, so the first text line is not left empty.
            String shownName = Strings.isBlank(name) ? "\u2014" : name;
            long white = ColorValues.WHITE;
            // Name line in white at 13 sp and bold.
            MessageText.text(shownName, null, white, TextUnitSpec.sp(13), null, FontWeights.BOLD, 0L, null, 0L, 2, false, 1,
                    0, null, composerImpl, 200064, 3120, 120786);
            // The id line comes from the itzo_live_profile_id_line format resource with one
            // argument: the profile number, or an em dash when it is blank. It is drawn at 11 sp
            // in white at 0.88 alpha, slightly dimmer than the name.
            MessageText.text(AppStrings.formatString(R.string.itzo_live_profile_id_line,
                    new Object[]{!Strings.isBlank(profileNumber) ? shownNumber : "\u2014"}, composerImpl), null,
                    ColorValues.withAlpha(white, 0.88F), TextUnitSpec.sp(11), null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composerImpl, 3456, 3120, 120818);
            // These two endNode calls close the text column and then the outer row, in that order.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // When endRestartGroup returns a scope, it gets a HostInfoCardScope holding every argument
        // and the caller's original changed rather than the computed dirty, so a restart re-runs
        // this method from the same inputs.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HostInfoCardScope(onClick, avatarUrl, name, profileNumber, modifier, changed));
        }
    }

    /**
     * Bottom bar with a rounded pill, followed by a row of three round action buttons. The pill
     * holds a message icon, a thin divider, a single text field and a send button. onSend is
     * reached two ways: the send button calls it directly, and the keyboard action calls it
     * through a remembered wrapper. Slots in changed, in order: text 0, onTextChange 1, onSend 2,
     * primaryActionActive 3, onPrimaryAction 4, primaryActionEnabled 5, onSecondaryAction 6,
     * secondaryActionEnabled 7, onTertiaryAction 8, modifier 9.
     */
    public static final void MessageInputBar(String text, Function1 onTextChange, Thunk onSend,
            boolean primaryActionActive, Thunk onPrimaryAction, boolean primaryActionEnabled, Thunk onSecondaryAction,
            boolean secondaryActionEnabled, Thunk onTertiaryAction, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(510556646);
        // Unlike HostInfoCard, each comparison is ORed onto changed without first checking the
        // caller's slot. 0x30000000 sets both low bits of slot 9, marking the modifier static.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onSend) ? 256 : 128)
                | (composerImpl.changed(primaryActionActive) ? 2048 : 1024)
                | (composerImpl.changed(primaryActionEnabled) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSecondaryAction) ? 1048576 : 524288)
                | (composerImpl.changed(secondaryActionEnabled) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTertiaryAction) ? 67108864 : 33554432)
                | 0x30000000;
        Modifier usedModifier;
        // 0x12492493 selects bit 0 and the same-bit of all ten slots, and 306783378 (0x12492492)
        // is the value when each reads same. The forced 0x30000000 already sets slot 9's same-bit
        // at bit 28, so the modifier slot always passes this test.
        if ((0x12492493 & dirty) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier empty = Modifier.Companion;
            // One modifier is shared by the three action buttons: clipped to CIRCLE and combined
            // with black at 0.45 alpha through the a.b helper.
            Modifier buttonBase = SharedUi.clip(androidx.compose.foundation.layout.d.o(empty, 44.0F), RoundedShapes.CIRCLE);
            long buttonColor = ColorValues.withAlpha(ColorValues.BLACK, 0.45F);
            Shape rectangle = LayoutSupport.RECTANGLE;
            Modifier buttonModifier = androidx.compose.foundation.a.b(buttonBase, buttonColor, rectangle);
            Modifier barBase = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(empty, 1.0F),
                    4.0F, 4.0F);
            // The outer row aligns its children to the bottom, so children of different heights
            // line up along their lower edge.
            Alignment.Vertical bottom = Alignments.BOTTOM;
            Arrangement.Horizontal start = LayoutUtils.ARRANGE_START;
            MeasurePolicy barPolicy = RowLayout.rowMeasurePolicy(start, bottom, composerImpl, 48);
            int barKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap barLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier barModifier = LayoutUtils.materializeModifier(composerImpl, barBase);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, barPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, barLocals);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), barKeyHash)) {
                ComposeHelper.updateKeyHash(barKeyHash, composerImpl, barKeyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, barModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The pill gets weight 1 with fill=true in the outer row, so it takes the width left
            // after the unweighted action row is measured. It is clipped to a 22-radius shape and
            // combined with EYE_CHIP_BACKGROUND and the values 8, 6, 4, 6.
            Modifier pillBase = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.b(SharedUi.clip(
                    rowScope.weight(empty, 1.0F, true), RoundedShapes.rounded(22.0F)), EYE_CHIP_BACKGROUND, rectangle),
                    8.0F, 6.0F, 4.0F, 6.0F);
            MeasurePolicy pillPolicy = RowLayout.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composerImpl, 48);
            int pillKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap pillLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier pillModifier = LayoutUtils.materializeModifier(composerImpl, pillBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, pillPolicy);
            NodeUpdater.set(composerImpl, setLocals, pillLocals);
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), pillKeyHash)) {
                ComposeHelper.updateKeyHash(pillKeyHash, composerImpl, pillKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, pillModifier);
            // Leading message icon from itzo_message_icon, with no content description.
            Images.icon(Painters.painterResource(composerImpl, R.drawable.itzo_message_icon), null,
                    androidx.compose.foundation.layout.d.o(empty, 18.0F), null, null, 0.0F, composerImpl, 432, 120);
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 6.0F));
            // A narrow white box with no children, placed between two spacers, serves as the
            // divider between the icon and the field.
            Modifier dividerBase = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.s(empty, 1.0F),
                    18.0F);
            long white = ColorValues.WHITE;
            BoxLayout.emptyBox(androidx.compose.foundation.a.b(dividerBase, white, rectangle), composerImpl, 6);
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 8.0F));
            // The text field also takes weight 1 inside the pill, so it absorbs the pill's free
            // width while the icon, divider and send button keep their own sizes.
            Modifier fieldModifier = androidx.compose.foundation.layout.d.i(rowScope.weight(empty, 1.0F, true), 24.0F,
                    44.0F);
            // White text at 15 sp with a second size of 20 sp; the cursor uses a solid white brush
            // to match.
            TextStyle textStyle = TextStyleFactory.spec(white, TextUnitSpec.sp(15), null, 0L, null, 0, TextUnitSpec.sp(20),
                    null, 16646140);
            SolidColor cursorBrush = Brushes.solid(white);
            KeyboardOptionsValue keyboardOptions = new KeyboardOptionsValue(0, 119);
            // sendChanged is 1 only when onSend's slot (bits 7–9) reads exactly 256, the changed
            // marker. Same (128) or any other reading keeps the remembered wrapper.
            int sendChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            // The wrapper is rebuilt when onSend changed or when nothing has been remembered yet,
            // on first composition. It is stored back so later passes hand the text field the same
            // keyboard-action instance.
            if (sendChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new UnitFunctionWrapper(onSend, 8);
                composerImpl.updateRememberedValue(remembered);
            }
            // The keyboard action sends the message as well
            Function0 onImeAction = (Function0) remembered;
            // text and onTextChange go straight to the field as its first two arguments, and text
            // is also captured by the MessageInputContent lambda. Only the text slot is forwarded
            // from this mask (dirty & 0xe); the other flags are constants.
            TextFields.basicTextField(text, onTextChange, fieldModifier, false, textStyle, keyboardOptions,
                    new KeyboardActionSet(onImeAction, 31), true, 0, 0, null, null, null, cursorBrush,
                    ButtonKit.composableLambda(-1014091477, new MessageInputContent(text, 0), composerImpl), composerImpl,
                    dirty & 0xe | 0x61b0030, 221184, 15896);
            // The send button calls onSend directly. dirty >> 6 & 0xe moves onSend's slot 2 (bits
            // 7–9) into the callee's first slot (bits 1–3).
            ButtonKit.iconButton(onSend, androidx.compose.foundation.layout.d.o(empty, 40.0F), false, null,
                    SharedUi.sendIcon, composerImpl, dirty >> 6 & 0xe | 0x30030, 28);
            composerImpl.endNode();
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 8.0F));
            // The action row spaces its buttons 8 apart with the center spacing default and is
            // bottom-aligned like the outer row.
            MeasurePolicy actionsPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true,
                    SpacingDefaults.CENTER), bottom, composerImpl, 54);
            int actionsKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsModifier = LayoutUtils.materializeModifier(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, actionsPolicy);
            NodeUpdater.set(composerImpl, setLocals, actionsLocals);
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), actionsKeyHash)) {
                ComposeHelper.updateKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, actionsModifier);
            // The primary button takes its enabled flag from primaryActionEnabled and its content
            // from primaryActionActive. dirty >> 9 & 0x380 moves primaryActionEnabled from slot 5
            // (bits 16–18) to slot 2 (bits 7–9), the slot of the enabled argument.
            ButtonKit.iconButton(onPrimaryAction, buttonModifier, primaryActionEnabled, null,
                    ButtonKit.composableLambda(-350593598, new LiveControlButtonContent(primaryActionActive, 5),
                            composerImpl), composerImpl, 0x30006 | dirty >> 9 & 0x380, 24);
            // onSecondaryAction in slot 6 (bits 19–21) shifts right 18 into slot 0.
            // secondaryActionEnabled in slot 7 (bits 22–24) shifts right 15 into slot 2, since 22
            // − 15 = 7.
            ButtonKit.iconButton(onSecondaryAction, buttonModifier, secondaryActionEnabled, null,
                    SharedUi.inputSecondaryIcon, composerImpl, dirty >> 18 & 0xe | 0x30000 | dirty >> 15 & 0x380, 24);
            // Only onTertiaryAction's state is forwarded: slot 8 (bits 25–27) shifted right 24
            // lands in bits 1–3.
            ButtonKit.iconButton(onTertiaryAction, buttonModifier, false, null, SharedUi.inputTertiaryIcon, composerImpl,
                    dirty >> 24 & 0xe | 0x30000, 28);
            // Closes the action row and then the outer bar row; the pill was closed by the endNode
            // after the send button.
            composerImpl.endNode();
            composerImpl.endNode();
            usedModifier = empty;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MessageInputBarScope(text, onTextChange, onSend, primaryActionActive,
                    onPrimaryAction, primaryActionEnabled, onSecondaryAction, secondaryActionEnabled, onTertiaryAction,
                    usedModifier, changed));
        }
    }

    /**
     * Column of three round buttons, spaced 8 apart and centered horizontally: a top action, a
     * toggle whose content depends on both state flags, and a bottom action. Slots in changed:
     * primaryState 0, secondaryState 1, onToggle 2, onBottomAction 3, onTopAction 4, modifier 5.
     */
    public static final void ControlButtons(boolean primaryState, boolean secondaryState, Thunk onToggle,
            Thunk onBottomAction, Thunk onTopAction, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-333380584);
        // 0x30000 marks slot 5, the modifier, as static.
        int dirty = changed | (composerImpl.changed(primaryState) ? 4 : 2)
                | (composerImpl.changed(secondaryState) ? 32 : 16)
                | (composerImpl.changedInstance(onToggle) ? 256 : 128)
                | (composerImpl.changedInstance(onTopAction) ? 16384 : 8192)
                | 0x30000;
        Modifier usedModifier;
        // 0x12493 covers bit 0 and the same-bits of slots 0–5, and 74898 =
        // 2+16+128+1024+8192+65536 is the all-same value.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier empty = Modifier.Companion;
            // One modifier serves all three buttons: clipped to CIRCLE and combined with black at
            // 0.45 alpha, the same look as the MessageInputBar action buttons.
            Modifier buttonModifier = androidx.compose.foundation.a.b(SharedUi.clip(
                    androidx.compose.foundation.layout.d.o(empty, 44.0F), RoundedShapes.CIRCLE),
                    ColorValues.withAlpha(ColorValues.BLACK, 0.45F), LayoutSupport.RECTANGLE);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The column is a single node; the three iconButton calls inside it set the
            // top-to-bottom order.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true,
                    SpacingDefaults.CENTER), centerHorizontally, composerImpl, 54);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutUtils.materializeModifier(composerImpl, empty);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_LOCALS, columnLocals);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelper.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_MODIFIER, columnModifier);
            // onTopAction's slot 4 (bits 13–15) shifts right 12 into the button's first slot.
            ButtonKit.iconButton(onTopAction, buttonModifier, false, null, SharedUi.controlTopIcon, composerImpl,
                    dirty >> 12 & 0xe | 0x30000, 28);
            // The toggle's content is a ControlButtonsContent holding both primaryState and
            // secondaryState. onToggle's slot 2 shifts right 6 into slot 0.
            ButtonKit.iconButton(onToggle, buttonModifier, false, null, ButtonKit.composableLambda(-617565598,
                    new ControlButtonsContent(0, primaryState, secondaryState), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x30000, 28);
            // 196614 (0x30006) sets slot 0 to static (6) instead of forwarding a compared value
            // for the bottom action.
            ButtonKit.iconButton(onBottomAction, buttonModifier, false, null, SharedUi.controlBottomIcon, composerImpl,
                    196614, 28);
            composerImpl.endNode();
            usedModifier = empty;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ControlButtonsScope(primaryState, secondaryState, onToggle, onBottomAction,
                    onTopAction, usedModifier, changed));
        }
    }

    /**
     * Fills the given modifier with LIVE_BACKGROUND and draws a cropped drawable, chosen by
     * isHost, inside a top-start box.
     */
    public static final void LiveBackground(boolean isHost, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(441755197);
        // No argument is compared here. The body is skipped only when the caller's mask already
        // reports isHost (bit 1) and modifier (bit 4) as same with bit 0 clear, so changed & 0x13
        // equals 18.
        if ((changed & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // isHost picks the host drawable; otherwise the watcher drawable is used.
            int backgroundRes = isHost ? R.drawable.itzo_solo_host_live_bg : R.drawable.itzo_solo_watcher_live_bg;
            Modifier backgroundBase = androidx.compose.foundation.a.b(modifier, LIVE_BACKGROUND, LayoutSupport.RECTANGLE);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutUtils.materializeModifier(composerImpl, backgroundBase);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_LOCALS, boxLocals);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeHelper.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_MODIFIER, boxModifier);
            // The drawable uses ContentScales.CROP and no content description; 25008 and 104 are
            // fixed flags, none taken from changed.
            Images.icon(Painters.painterResource(composerImpl, backgroundRes), null,
                    androidx.compose.foundation.layout.d.c, null, ContentScales.CROP, 0.0F, composerImpl, 25008, 104);
            composerImpl.endNode();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope keeps isHost, modifier and the caller's changed for a restart.
            endRestartGroup.updateScope(new LiveBackgroundScope(isHost, modifier, changed));
        }
    }

    /**
     * Two-row panel. The top row holds a HostInfoCard, a weighted lazy row of list items, a
     * ViewerCount chip, an optional button and a trailing button. The footer row holds a wallet
     * chip with the balance and, when bannerText is not blank, the banner. changed covers
     * avatarUrl through onViewerCountClick (slots 0–9); changed1 covers onWalletClick,
     * onTrailingAction, onOptionalAction and modifier (slots 0–3); defaults marks omitted
     * arguments.
     */
    public static final void BattleSeatPanel(String avatarUrl, String name, String profileNumber, int viewerCount,
            List listItems, Function1 onListItemClick, int walletBalance, String bannerText, Thunk onHostClick,
            Thunk onViewerCountClick, Thunk onWalletClick, Thunk onTrailingAction, Thunk onOptionalAction,
            Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(216309599);
        // Comparisons are ORed onto changed in slot order, for example avatarUrl 4/2, name 32/16
        // and profileNumber 256/128.
        int dirtyStart = changed | (composerImpl.changed(avatarUrl) ? 4 : 2) | (composerImpl.changed(name) ? 32 : 16)
                | (composerImpl.changed(profileNumber) ? 256 : 128);
        boolean viewerCountChanged = composerImpl.changed(viewerCount);
        int unchangedFlag = 1024;
        int dirty = dirtyStart | (viewerCountChanged ? 2048 : 1024)
                | (composerImpl.changedInstance(listItems) ? 16384 : 8192)
                | (composerImpl.changedInstance(onListItemClick) ? 131072 : 65536)
                | (composerImpl.changed(walletBalance) ? 1048576 : 524288)
                | (composerImpl.changed(bannerText) ? 8388608 : 4194304);
        // The second mask starts from changed1, with onWalletClick in slot 0.
        int dirty1 = changed1 | (composerImpl.changedInstance(onWalletClick) ? 4 : 2);
        // Bit 0x1000 of defaults marks the optional action as not supplied
        int optionalDefault = defaults & 0x1000;
        if (optionalDefault != 0) {
            // An omitted onOptionalAction has its slot set to static (0x180 = 3 << 7), so it is
            // not compared and still passes the skip test. A supplied one is compared only when
            // the caller left its slot zero.
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onOptionalAction) ? 256 : 128;
        }
        // modifier is slot 3 of the second mask: 2048 changed, 1024 same.
        int dirty2 = dirty1 | (composerImpl.changed(modifier) ? 2048 : unchangedFlag);
        Thunk optionalAction;
        // Both masks must read all-same: 306783378 over the ten slots of dirty, and 1170 =
        // 2+16+128+1024 over bit 0 and slots 0–3 of dirty2.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // On a skip the raw argument is kept; the scope also stores defaults, so an omitted
            // action is resolved again on the next run.
            optionalAction = onOptionalAction;
        } else {
            // An omitted optional action becomes null, which later drops its button from the top
            // row.
            optionalAction = optionalDefault != 0 ? null : onOptionalAction;
            Modifier panelBase = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(modifier,
                    1.0F), 6.0F, 4.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutUtils.ARRANGE_TOP, Alignments.START,
                    composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutUtils.materializeModifier(composerImpl, panelBase);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelper.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            Modifier empty = Modifier.Companion;
            // The top row is the column's first child; the footer row below is its second.
            Modifier topRowBase = androidx.compose.foundation.layout.d.f(empty, 1.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Arrangement.Horizontal start = LayoutUtils.ARRANGE_START;
            MeasurePolicy topRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int topRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap topRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier topRowModifier = LayoutUtils.materializeModifier(composerImpl, topRowBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, topRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, topRowLocals);
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), topRowKeyHash)) {
                ComposeHelper.updateKeyHash(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, topRowModifier);
            Modifier cardModifier = androidx.compose.foundation.layout.d.t(empty, 0.0F, 118.0F, 1);
            // Shifting left by 3 moves avatarUrl, name and profileNumber up one slot each, because
            // HostInfoCard has onClick in slot 0. Example: name's changed marker 32 (bit 5, slot
            // 1) becomes 256 (bit 8, slot 2), which is HostInfoCard's name slot.
            int shiftedDirty = dirty << 3;
            // 0x6006 marks HostInfoCard's slot 0 (onClick) and slot 4 (modifier) as static (6 = 3
            // << 1, 0x6000 = 3 << 13), so the card compares neither of them.
            HostInfoCard(onHostClick, avatarUrl, name, profileNumber, cardModifier, composerImpl,
                    shiftedDirty & 0x70 | 0x6006 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00);
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 8.0F));
            // Inlined argument check of a weight of 1
            if (!(1.0F > 0.0)) {
                Errors.illegalArgument(ComposeHelper.joinMessage("invalid weight ", "; must be greater than zero", 1.0F));
                return;
            }
            Modifier listModifier = androidx.compose.foundation.layout.d.h(LayoutWeights.of(
                    !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 40.0F);
            SpacedArrangement listArrangement = new SpacedArrangement(6.0F, true, SpacingDefaults.CENTER);
            // The non-short-circuit | makes changedInstance(listItems) run on every pass, even
            // when onListItemClick (slot 5, 131072) already reads changed. Composer change checks
            // record values in the slot table, so they must run in the same order every time.
            boolean listChanged = (dirty & 0x70000) == 131072 | composerImpl.changedInstance(listItems);
            Object listContent = composerImpl.rememberedValue();
            if (listChanged || listContent == Composer.Companion.getEmpty()) {
                // The remembered SeatSlotLambda captures onListItemClick and listItems and is the
                // lazy row's content. It is rebuilt only when one of them changed, so otherwise
                // the lazy row receives the same instance.
                listContent = new SeatSlotLambda(1, onListItemClick, listItems);
                composerImpl.updateRememberedValue(listContent);
            }
            // Items are spaced 6 apart and centered vertically; the modifier built above carries
            // weight 1 and the value 40.
            LayoutSupport.lazyRow(listModifier, null, null, listArrangement, centerVertically, null, false,
                    (Function1) listContent, composerImpl, 221184, 206);
            // viewerCount's slot 3 (bits 10–12) shifts right 9 into ViewerCount's slot 0. 0x30
            // marks onViewerCountClick as static in slot 1, so ViewerCount compares only the
            // count.
            ViewerCount(viewerCount, onViewerCountClick, composerImpl, dirty >> 9 & 0xe | 0x30);
            // Distinct replace-group keys for the present and absent cases let the composer tell
            // the two layouts apart when the optional action switches between null and non-null.
            if (optionalAction != null) {
                composerImpl.startReplaceGroup(-307891359);
                // onOptionalAction's slot 2 in dirty2 (bits 7–9) shifts right 6 into slot 0.
                ButtonKit.iconButton(optionalAction, androidx.compose.foundation.layout.d.o(empty, 40.0F), false, null,
                        SharedUi.panelOptionalIcon, composerImpl, dirty2 >> 6 & 0xe | 0x30030, 28);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-313439863);
                composerImpl.endReplaceGroup();
            }
            // The trailing button uses fixed flags 196662, so onTrailingAction's state is not
            // forwarded.
            ButtonKit.iconButton(onTrailingAction, androidx.compose.foundation.layout.d.o(empty, 40.0F), false, null,
                    SharedUi.panelTrailingIcon, composerImpl, 196662, 28);
            // Closes the top row before the footer row is built as the column's next child.
            composerImpl.endNode();
            Modifier footerBase = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.f(empty,
                    1.0F), 10.0F, 6.0F, 12.0F, 0.0F, 8);
            // The footer row uses FOOTER_ARRANGEMENT with vertically centered children, on a
            // full-width base with the values 10, 6, 12, 0.
            MeasurePolicy footerPolicy = RowLayout.rowMeasurePolicy(LayoutUtils.FOOTER_ARRANGEMENT, centerVertically,
                    composerImpl, 54);
            int footerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier footerModifier = LayoutUtils.materializeModifier(composerImpl, footerBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, footerPolicy);
            NodeUpdater.set(composerImpl, setLocals, footerLocals);
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), footerKeyHash)) {
                ComposeHelper.updateKeyHash(footerKeyHash, composerImpl, footerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, footerModifier);
            // The wallet chip mirrors HostInfoCard's card: a 20-radius clip, CARD_BACKGROUND, and
            // onWalletClick in the chain, with the values 8 and 4.
            Modifier walletBase = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(SharedUi.clip(empty, RoundedShapes.rounded(20.0F)), CARD_BACKGROUND,
                            LayoutSupport.RECTANGLE), false, null, onWalletClick, 7), 8.0F, 4.0F);
            MeasurePolicy walletPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int walletKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap walletLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier walletModifier = LayoutUtils.materializeModifier(composerImpl, walletBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, walletPolicy);
            NodeUpdater.set(composerImpl, setLocals, walletLocals);
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), walletKeyHash)) {
                ComposeHelper.updateKeyHash(walletKeyHash, composerImpl, walletKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, walletModifier);
            Images.icon(Painters.painterResource(composerImpl, R.drawable.itzo_d_wallet), null,
                    androidx.compose.foundation.layout.d.o(empty, 12.0F), null, null, 0.0F, composerImpl, 432, 120);
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 6.0F));
            // The balance is the plain decimal form of walletBalance, for example 1500 becomes
            // "1500", with no grouping separators.
            String balanceText = String.valueOf(walletBalance);
            long white = ColorValues.WHITE;
            MessageText.text(balanceText, null, white, TextUnitSpec.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 3456, 0, 131058);
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 6.0F));
            // A trailing itzo_ic_next icon after the balance ends the chip.
            Images.icon(Painters.painterResource(composerImpl, R.drawable.itzo_ic_next), null,
                    androidx.compose.foundation.layout.d.o(empty, 12.0F), null, null, 0.0F, composerImpl, 432, 120);
            // Closes the wallet chip; the banner, if shown, becomes its sibling in the footer row.
            composerImpl.endNode();
            // The banner is shown only when bannerText is not blank. Each branch opens its own
            // replace group, and both share the endReplaceGroup after the if/else.
            if (!Strings.isBlank(bannerText)) {
                composerImpl.startReplaceGroup(278024068);
                long bannerSize = TextUnitSpec.sp(13);
                // The banner style adds a TextShadow offset by (2, 2) with the value 2, in a color
                // from ColorFactory.color.
                TextStyle bannerStyle = TextStyleFactory.spec(0L, 0L, null, 0L, new TextShadow(
                        ColorFactory.color(0xFF808080L), OffsetFactory.offset(2.0F, 2.0F), 2.0F), 0, 0L, null, 16769023);
                // bannerText's slot 7 (bits 22–24) shifts right 21 into slot 0 of the text call.
                MessageText.text(bannerText, null, white, bannerSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bannerStyle, composerImpl, dirty >> 21 & 0xe | 0xd80, 1572864, 65522);
            } else {
                composerImpl.startReplaceGroup(270260242);
            }
            composerImpl.endReplaceGroup();
            // Closes the footer row and then the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope keeps optionalAction, which may already be null, together with the
            // original changed, changed1 and defaults.
            endRestartGroup.updateScope(new BattleSeatPanelScope(avatarUrl, name, profileNumber, viewerCount, listItems,
                    onListItemClick, walletBalance, bannerText, onHostClick, onViewerCountClick, onWalletClick,
                    onTrailingAction, optionalAction, modifier, changed, changed1, defaults));
        }
    }

    /**
     * Seat panel built from a UserProfile. The top row holds the host card, a weighted lazy row, a
     * ViewerCount chip, two round toggle buttons, an optional button when onOptionalAction is
     * non-null, and a trailing button. A banner row follows only for non-blank bannerText. changed
     * holds profile 0 through onRightToggle 9; the second mask holds leftToggleOn 0, onLeftToggle
     * 1, onOptionalAction 2 and modifier 3. There is no wallet chip or defaults mask.
     */
    public static final void ProfileSeat(UserProfile profile, int viewerCount, List listItems,
            Function1 onListItemClick, String bannerText, Thunk onHostClick, Thunk onViewerCountClick,
            Thunk onTrailingAction, boolean rightToggleOn, Thunk onRightToggle, boolean leftToggleOn,
            Thunk onLeftToggle, Thunk onOptionalAction, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1250782625);
        int dirty;
        // As in HostInfoCard, each slot of changed is compared only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(viewerCount) ? 32 : 16;
        }
        int changedFlag = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(listItems) ? 256 : 128;
        }
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onListItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(bannerText) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onHostClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onViewerCountClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onTrailingAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(rightToggleOn) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onRightToggle) ? 536870912 : 268435456;
        }
        // The second mask has no caller input. leftToggleOn, onOptionalAction and modifier are
        // compared, and 0x30 marks onLeftToggle (slot 1) static. changedFlag and unchangedFlag
        // hold 256 and 1024.
        int dirty1 = 0x30 | (composerImpl.changed(leftToggleOn) ? 4 : 2)
                | (!composerImpl.changedInstance(onOptionalAction) ? 128 : changedFlag)
                | (composerImpl.changed(modifier) ? 2048 : unchangedFlag);
        // Skip only when both masks read all-same, using the same constants as BattleSeatPanel.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier panelBase = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(modifier,
                    1.0F), 6.0F, 4.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutUtils.ARRANGE_TOP, Alignments.START,
                    composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutUtils.materializeModifier(composerImpl, panelBase);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeHelper.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            Modifier empty = Modifier.Companion;
            Modifier topRowBase = androidx.compose.foundation.layout.d.f(empty, 1.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy topRowPolicy = RowLayout.rowMeasurePolicy(LayoutUtils.ARRANGE_START, centerVertically,
                    composerImpl, 48);
            int topRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap topRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier topRowModifier = LayoutUtils.materializeModifier(composerImpl, topRowBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, topRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, topRowLocals);
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), topRowKeyHash)) {
                ComposeHelper.updateKeyHash(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, topRowModifier);
            // The card modifier is built with the values 0 and 118, the same as in
            // BattleSeatPanel.
            Modifier cardModifier = androidx.compose.foundation.layout.d.t(empty, 0.0F, 118.0F, 1);
            String photoUrl = profile.getPhotoUrl();
            // A blank photo URL becomes null for the avatar.
            String avatarUrl = Strings.isBlank(photoUrl) ? null : photoUrl;
            // The fallback lookup reads a resource through the composer, so it sits in its own
            // replace group.
            composerImpl.startReplaceGroup(165771613);
            String profileName = profile.getName();
            // A blank profile name falls back to the live_pk_battler_host_fallback string.
            String shownName = Strings.isBlank(profileName)
                    ? AppStrings.getString(composerImpl, R.string.live_pk_battler_host_fallback) : profileName;
            composerImpl.endReplaceGroup();
            String profileNumber = String.valueOf(profile.getProfileNumber());
            // dirty >> 15 moves onHostClick's slot 5 (bits 16–18) to bits 1–3, HostInfoCard's
            // onClick slot. The other card arguments are derived here, so their slots are left
            // zero for HostInfoCard to compare, while 0x6000 marks its modifier static.
            int hostDirty = dirty >> 15;
            HostInfoCard(onHostClick, avatarUrl, shownName, profileNumber, cardModifier, composerImpl,
                    hostDirty & 0xe | 0x6000);
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 8.0F));
            // Inlined argument check of a weight of 1
            if (!(1.0F > 0.0)) {
                Errors.illegalArgument(ComposeHelper.joinMessage("invalid weight ", "; must be greater than zero", 1.0F));
                return;
            }
            Modifier listModifier = androidx.compose.foundation.layout.d.h(LayoutWeights.of(
                    !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 40.0F);
            SpacedArrangement listArrangement = new SpacedArrangement(6.0F, true, SpacingDefaults.CENTER);
            // Here onListItemClick is slot 3, so masking with 0x1c00 and testing for 2048 checks
            // its changed marker. listItems is again compared on every pass.
            boolean listChanged = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(listItems);
            Object listContent = composerImpl.rememberedValue();
            if (listChanged || listContent == Composer.Companion.getEmpty()) {
                // Same remembered content as in BattleSeatPanel, but with 2 as the first argument
                // instead of 1.
                listContent = new SeatSlotLambda(2, onListItemClick, listItems);
                composerImpl.updateRememberedValue(listContent);
            }
            LayoutSupport.lazyRow(listModifier, null, null, listArrangement, centerVertically, null, false,
                    (Function1) listContent, composerImpl, 221184, 206);
            // viewerCount (slot 1, bits 4–6) shifts right 3 into slot 0. hostDirty & 0x70 takes
            // onViewerCountClick's slot 6 (bits 19–21), already shifted by 15, into slot 1, since
            // 19 − 15 = 4.
            ViewerCount(viewerCount, onViewerCountClick, composerImpl, dirty >> 3 & 0xe | hostDirty & 0x70);
            // Both toggles are clipped to CIRCLE and combined with white at 0.22 alpha.
            Modifier toggleSize = androidx.compose.foundation.layout.d.o(empty, 38.0F);
            Shape circle = RoundedShapes.CIRCLE;
            Modifier toggleClip = SharedUi.clip(toggleSize, circle);
            long white = ColorValues.WHITE;
            long toggleColor = ColorValues.withAlpha(white, 0.22F);
            Shape rectangle = LayoutSupport.RECTANGLE;
            // The left toggle's content is a LiveControlButtonContent of leftToggleOn. Fixed flags
            // 196614 are passed, so onLeftToggle's state is not forwarded.
            ButtonKit.iconButton(onLeftToggle, androidx.compose.foundation.a.b(toggleClip, toggleColor, rectangle), false,
                    null, ButtonKit.composableLambda(-1108862376, new LiveControlButtonContent(leftToggleOn, 3),
                            composerImpl), composerImpl, 196614, 28);
            // The right toggle forwards onRightToggle from slot 9 (bits 28–30) via >> 27 into slot
            // 0, with content built from rightToggleOn.
            ButtonKit.iconButton(onRightToggle,
                    androidx.compose.foundation.a.b(SharedUi.clip(androidx.compose.foundation.layout.d.o(empty, 38.0F),
                            circle), ColorValues.withAlpha(white, 0.22F), rectangle), false, null,
                    ButtonKit.composableLambda(1081416911, new LiveControlButtonContent(rightToggleOn, 4), composerImpl),
                    composerImpl, dirty >> 27 & 0xe | 0x30000, 28);
            // A null onOptionalAction drops the button; the two replace-group keys keep the
            // present and absent cases apart.
            if (onOptionalAction != null) {
                composerImpl.startReplaceGroup(846638301);
                ButtonKit.iconButton(onOptionalAction, androidx.compose.foundation.layout.d.o(empty, 40.0F), false, null,
                        SharedUi.seatOptionalIcon, composerImpl, dirty1 >> 6 & 0xe | 0x30030, 28);
            } else {
                composerImpl.startReplaceGroup(834574279);
            }
            composerImpl.endReplaceGroup();
            // onTrailingAction sits in slot 7 (bits 22–24); >> 21 moves it into slot 0.
            ButtonKit.iconButton(onTrailingAction, androidx.compose.foundation.layout.d.o(empty, 40.0F), false, null,
                    SharedUi.seatTrailingIcon, composerImpl, dirty >> 21 & 0xe | 0x30030, 28);
            // Closes the top row before the banner check, so the banner row becomes the column's
            // second child.
            composerImpl.endNode();
            // Unlike BattleSeatPanel, the banner gets its own row, created inside the replace
            // group, so that row node exists only while bannerText is not blank.
            if (!Strings.isBlank(bannerText)) {
                composerImpl.startReplaceGroup(-906193073);
                Modifier bannerRowBase = androidx.compose.foundation.layout.a.q(
                        androidx.compose.foundation.layout.d.f(empty, 1.0F), 10.0F, 6.0F, 12.0F, 0.0F, 8);
                MeasurePolicy bannerPolicy = RowLayout.rowMeasurePolicy(LayoutUtils.LABEL_ARRANGEMENT, Alignments.TOP,
                        composerImpl, 6);
                int bannerKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap bannerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier bannerRowModifier = LayoutUtils.materializeModifier(composerImpl, bannerRowBase);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, bannerPolicy);
                NodeUpdater.set(composerImpl, setLocals, bannerLocals);
                if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), bannerKeyHash)) {
                    ComposeHelper.updateKeyHash(bannerKeyHash, composerImpl, bannerKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, bannerRowModifier);
                // bannerText's slot 4 (bits 13–15) shifts right 12 into slot 0; the shadowed style
                // matches BattleSeatPanel's banner.
                MessageText.text(bannerText, null, white, TextUnitSpec.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleFactory.spec(0L, 0L, null, 0L, new TextShadow(ColorFactory.color(0xFF808080L),
                                OffsetFactory.offset(2.0F, 2.0F), 2.0F), 0, 0L, null, 16769023),
                        composerImpl, dirty >> 12 & 0xe | 0xd80, 1572864, 65522);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-919090933);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer column.
            composerImpl.endNode();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ProfileSeatScope gets only the first changed mask, because the second mask is
            // rebuilt on each run.
            endRestartGroup.updateScope(new ProfileSeatScope(profile, viewerCount, listItems, onListItemClick,
                    bannerText, onHostClick, onViewerCountClick, onTrailingAction, rightToggleOn, onRightToggle,
                    leftToggleOn, onLeftToggle, onOptionalAction, modifier, changed));
        }
    }

    /**
     * Pill-shaped chip with an eye icon and the count as text, with onClick carried in its
     * modifier chain. Slot 0 is viewerCount and slot 1 is onClick.
     */
    public static final void ViewerCount(int viewerCount, Thunk onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-842148553);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(viewerCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared only if the caller left slot 1 zero. The result masked with 0x13
        // must equal 18 = 2 + 16: both same-bits set and bit 0 clear. BattleSeatPanel passes 0x30
        // for slot 1, so there only the count decides.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Shape pillShape = RoundedShapes.pill();
            Modifier empty = Modifier.Companion;
            // The clip to the pill shape comes before the EYE_CHIP_BACKGROUND and onClick wrappers
            // and the 10, 4 values, as in the host card chain.
            Modifier chipBase = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(SharedUi.clip(empty, pillShape), EYE_CHIP_BACKGROUND,
                            LayoutSupport.RECTANGLE), false, null, onClick, 7), 10.0F, 4.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutUtils.ARRANGE_START, centerVertically,
                    composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutUtils.materializeModifier(composerImpl, chipBase);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_LOCALS, rowLocals);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !LayoutUtils.sameValue(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeHelper.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SET_MODIFIER, rowModifier);
            Images.icon(Painters.painterResource(composerImpl, R.drawable.itzo_eye), null,
                    androidx.compose.foundation.layout.d.o(empty, 14.0F), null, null, 0.0F, composerImpl, 432, 120);
            TextUnitSpec.Spacer(composerImpl, androidx.compose.foundation.layout.d.s(empty, 6.0F));
            // The count is drawn as its decimal text at 13 sp and medium weight, for example 0
            // becomes "0"; String.valueOf keeps a minus sign for negative values.
            MessageText.text(String.valueOf(viewerCount), null, ColorValues.WHITE, TextUnitSpec.sp(13), null,
                    FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026);
            composerImpl.endNode();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope stores viewerCount, onClick and the caller's changed for a restart.
            endRestartGroup.updateScope(new ViewerCountScope(viewerCount, onClick, changed));
        }
    }
}
