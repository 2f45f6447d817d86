/*
 * Renders one of three menu bodies into a ColumnScope, chosen by the index fixed at construction:
 * 0 is the audio room menu, 1 the stream menu, and any other value the advanced filter panel.
 * invoke casts the five captured objects to the types its branch needs, so each index must be
 * built with captures in the matching order. Every branch runs the same Compose steps: it may
 * skip, opens a column layout node, emits children before endNode, and caches click handlers in
 * the composer's slot table so that recompositions reuse them.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Function;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import com.fennoro.datingapp.R;

public final class RoomMenuLambda implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls through to the filter panel.
     */
    public final int index;
    /**
     * capture0 through capture4 are kept in constructor order; capture0 becomes the first cast in
     * each branch and capture4 the last.
     */
    public final Object capture0;
    public final Function capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public RoomMenuLambda(final Object capture0, final Function capture1, final Object capture2, final Object capture3, final Object capture4, final int index) {
        super();
        this.index = index;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        final int index = this.index;
        final Unit unit = Unit.INSTANCE;
        // This is the composer's empty-slot marker: a rememberedValue equal to it means nothing
        // has been stored yet, which triggers creating and storing a handler.
        final Object emptySlot = Composer.Companion.getEmpty();
        final Modifier modifier = Modifier.Companion;
        final Object capture4 = this.capture4;
        final Object capture5 = this.capture3;
        final Object capture6 = this.capture2;
        final Function capture7 = this.capture1;
        final Object capture8 = this.capture0;
        switch (index) {
            // In the filter panel, capture0 is the DatingUiState, capture1 the search callback,
            // then come the age range, minimum level and city states. Captures of any other type
            // fail here with ClassCastException.
            default: {
                final DatingUiState datingUiState = (DatingUiState) capture8;
                final Function4 contentFunction = (Function4) capture7;
                final MutableState ageRangeState = (MutableState) capture6;
                final MutableState minLevelState = (MutableState) capture5;
                final MutableState cityState = (MutableState) capture4;
                final ColumnScope scope = (ColumnScope) receiver;
                final Composer composer = (Composer) composerArg;
                final int intValue = (int) changedArg;
                // A null scope throws NullPointerException before anything is emitted.
                scope.getClass();
                // When the bits under 0x11 equal 0x10 and the composer allows skipping, the whole
                // body is skipped and the earlier output kept; flags 0x10 can skip, 0x11 cannot.
                if ((intValue & 0x11) == 0x10) {
                    final Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                final Modifier paddedModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.m(modifier, 24.0f), 0.0f, 0.0f, 0.0f, 32.0f, 7);
                // The measure policy is built from the default arrangement and horizontal
                // alignment before the node opens, so it can be applied right after the node is
                // created or reused.
                final MeasurePolicy columnPolicy = ColumnPolicies.create(ObjectUtils.defaultArrangement, AlignmentCompanion.horizontal, composer, 0);
                final Composer composerImpl2 = (Composer) composer;
                // The key hash and current composition locals are read before the node is opened
                // and are written into it just after.
                final int keyHash = composerImpl2.getCompoundKeyHash();
                final CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                final Modifier materializedModifier = ObjectUtils.materialize(composer, paddedModifier);
                ComposeNodeConstants.nodeConstructor.getClass();
                final Function0 nodeFactory = ComposeUiNodeSlots.nodeFactory;
                final Composer composerImpl3 = (Composer) composer;
                // Opens the layout node. Every child emitted until endNode becomes a column child,
                // and start and end must stay paired on every path through the branch.
                composerImpl3.startReusableNode();
                // On first composition a node is created from nodeFactory; on recomposition the
                // existing node is reused.
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory);
                }
                else {
                    composerImpl3.useNode();
                }
                // The measure policy and locals are applied first, then the key hash, and the
                // materialized modifier last.
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, columnPolicy);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setLocalMap, localMap);
                final Function2 setKeyHash = ComposeUiNodeSlots.setKeyHash;
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash, so an unchanged node is not touched again.
                if (composerImpl3.getInserting() || !ObjectUtils.areEqual(composerImpl3.rememberedValue(), keyHash)) {
                    ComposeHelper.updateKeyHash(keyHash, composerImpl3, keyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materializedModifier);
                final TextStyle titleStyle = (TypographyScope.of(composerImpl3.consume(TypographyKeys.SCOPE))).titleStyle;
                // The title style is read from the typography scope during composition, so it
                // follows the current theme.
                MessageText.text("Advanced Filters", null, 0L, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                // The cost line uses baseColor at 50% alpha and 12 sp text; the same 50 threshold
                // gates the button below.
                MessageText.text("Each filtered search costs 50 \ud83d\udc8e", null, Color2.withAlpha(Color2.baseColor, 0.5f), TextUnitSpec.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 32.0f));
                // The int casts truncate the slider floats, so a range from 25.9 to 40.2 shows as
                // 25 and 40.
                final String ageText = RangeText.format((int) ((FloatRangeValue) ageRangeState.getValue()).start, (int) ((FloatRangeValue) ageRangeState.getValue()).end, "Age Range: ", " - ");
                final FontWeight labelWeight = FontWeight.labelWeight;
                MessageText.text(ageText, null, 0L, 0L, null, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                final FloatRangeValue ageRange = (FloatRangeValue) ageRangeState.getValue();
                // The setter is created only while the slot is still empty, and the same object
                // goes to the slider on later recompositions.
                Object ageSetter = composerImpl3.rememberedValue();
                if (ageSetter == emptySlot) {
                    composerImpl3.updateRememberedValue(ageSetter = new StateSetterAction(ageRangeState, 22));
                }
                final SliderColorDefaults sliderDefaults = SliderColorDefaults.INSTANCE;
                final long accent = ColorTokens2.accent;
                final ProvidableCompositionLocal colorSchemeKey = ColorKeys.SCHEME;
                // The inactive track uses the scheme's muted tone at 45% alpha, read through the
                // same color scheme local as the other slider colors.
                final long inactiveTrack = Color2.withAlpha((ColorScheme.of(composerImpl3.consume(colorSchemeKey))).mutedTone, 0.45f);
                final int changedFlags = 48;
                // The age selection is bounded to 18..60; the current range comes from
                // ageRangeState and changes return through ageSetter.
                ComposableRenderer.rangeSlider(ageRange, (Function1) ageSetter, null, false, new FloatRangeValue(18.0f, 60.0f), SliderColorDefaults.colors((ColorScheme.of(composerImpl3.consume(colorSchemeKey))).baseTone, accent, 0L, inactiveTrack, 0L, composer, 1012), composer, changedFlags);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 24.0f));
                // The level label truncates the float state, so 7.6 shows as 7.
                MessageText.text(LevelLabels.prefixed((int) ((Number) minLevelState.getValue()).floatValue(), "Minimum Level: "), null, 0L, 0L, null, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                final float floatValue = ((Number) minLevelState.getValue()).floatValue();
                Object levelSetter = composerImpl3.rememberedValue();
                if (levelSetter == emptySlot) {
                    composerImpl3.updateRememberedValue(levelSetter = new StateSetterAction(minLevelState, 23));
                }
                // The level slider spans 1..20 and is given 19 next to that range; it is colored
                // with levelAccent rather than the age slider's accent.
                ComposableRenderer.slider(floatValue, (Function1) levelSetter, null, false, new FloatRangeValue(1.0f, 20.0f), 19, SliderColorDefaults.colors((ColorScheme.of(composerImpl3.consume(colorSchemeKey))).baseTone, ColorTokens2.levelAccent, 0L, 0L, 0L, composer, 1020), null, composer, 196656, 332);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 24.0f));
                MessageText.text("City", null, 0L, 0L, null, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                // The city text is read straight from cityState, and typed text goes back to it
                // through citySetter.
                final String city = (String) cityState.getValue();
                final Modifier fullWidth = androidx.compose.foundation.layout.d.f(modifier, 1.0f);
                final TextFieldColors fieldColors = j65.C(0L, 0L, 0L, 0L, 0L, accent, Color2.withAlpha((ColorScheme.of(composerImpl3.consume(colorSchemeKey))).hintTone, 0.55f), 0L, 0L, 0L, 0L, 0L, composer, 2147477503);
                Object citySetter = composerImpl3.rememberedValue();
                if (citySetter == emptySlot) {
                    composerImpl3.updateRememberedValue(citySetter = new StateSetterAction(cityState, 24));
                }
                // FilterComposables.citySlot supplies slot content for the field, and fieldColors
                // pairs the accent with the hint tone at 55% alpha.
                OutlinedTextFieldKit.a(city, (Function1) citySetter, fullWidth, false, null, null, FilterComposables.citySlot, null, null, null, null, null, true, 0, 0, null, fieldColors, composer, 12583344, 12582912, 0, 4063096);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 40.0f));
                final Modifier buttonModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier, 1.0f), 56.0f);
                final Shape shape = CornerShapes.rounded(16.0f);
                final FixedPadding buttonPadding = ButtonDefaults.DefaultButtonPadding;
                // The disabled color is the accent at 30% alpha.
                final ButtonColors buttonColors = ButtonDefaults.buttonColors(accent, 0L, Color2.withAlpha(accent, 0.3f), 0L, composer, 10);
                // the search is only enabled with at least 50 coins
                final int canAfford = datingUiState.coinBalance >= 50 ? 1 : 0;
                // changed is called before rememberedValue, and every composition must make these
                // slot reads in the same order; reordering them or making one conditional shifts
                // every later slot.
                final boolean actionChanged = composerImpl3.changed(contentFunction);
                Object applyAction = composerImpl3.rememberedValue();
                // The search action is rebuilt whenever contentFunction changes, so the button
                // picks up a new callback; it also captures the three filter states.
                if (actionChanged || applyAction == emptySlot) {
                    composerImpl3.updateRememberedValue(applyAction = new CapturingAction((Object) contentFunction, (Object) ageRangeState, (Object) minLevelState, (Object) cityState, 4));
                }
                // enabled comes from canAfford converted back to a boolean, and the label content
                // is remembered under the fixed key 1074608174.
                FirestoreFieldReader.filledButton((Thunk) applyAction, buttonModifier, canAfford != 0, shape, buttonColors, null, null, null, ComposableLambdas.remember(1074608174, new LabelLambda(4), composer), composer, 805306416, 480);
                // Closes the node opened by startReusableNode; every child above it belongs to
                // this column.
                composerImpl3.endNode();
                return unit;
            }
            // In the stream menu, the captures are the theme, live users, video requests,
            // block-seat and leave handlers, in that order, and their wrappers get indices 0
            // through 4.
            case 1: {
                final Thunk onTheme = (Thunk) capture8;
                final Thunk onLiveUsers = (Thunk) capture7;
                final Thunk onVideoRequests = (Thunk) capture6;
                final Thunk onBlockSeat = (Thunk) capture5;
                final Thunk onLeave = (Thunk) capture4;
                final ColumnScope scope2 = (ColumnScope) receiver;
                final Composer composer2 = (Composer) composerArg;
                final int intValue2 = (int) changedArg;
                scope2.getClass();
                if ((intValue2 & 0x11) == 0x10) {
                    final Composer composerImpl4 = (Composer) composer2;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                final Modifier paddedModifier2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(modifier, 1.0f), 20.0f);
                final MeasurePolicy columnPolicy2 = ColumnPolicies.create(ObjectUtils.defaultArrangement, AlignmentCompanion.horizontal, composer2, 0);
                final Composer composerImpl5 = (Composer) composer2;
                final int keyHash2 = composerImpl5.getCompoundKeyHash();
                final CompositionLocalMap localMap2 = composerImpl5.getCurrentCompositionLocalMap();
                final Modifier materializedModifier2 = ObjectUtils.materialize(composer2, paddedModifier2);
                ComposeNodeConstants.nodeConstructor.getClass();
                final Function0 nodeFactory2 = ComposeUiNodeSlots.nodeFactory;
                final Composer composerImpl6 = (Composer) composer2;
                composerImpl6.startReusableNode();
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(nodeFactory2);
                }
                else {
                    composerImpl6.useNode();
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setMeasurePolicy, columnPolicy2);
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setLocalMap, localMap2);
                final Function2 setKeyHash2 = ComposeUiNodeSlots.setKeyHash;
                if (composerImpl6.getInserting() || !ObjectUtils.areEqual(composerImpl6.rememberedValue(), keyHash2)) {
                    ComposeHelper.updateKeyHash(keyHash2, composerImpl6, keyHash2, setKeyHash2);
                }
                // As in every branch, the modifier is set after the measure policy, locals and key
                // hash.
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setModifier, materializedModifier2);
                final long baseColor = Color2.baseColor;
                // The header uses baseColor at 70% alpha and 13 sp text.
                MessageText.text("Stream menu \u2014 theme / seats", null, Color2.withAlpha(baseColor, 0.7f), TextUnitSpec.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.h(modifier, 8.0f));
                h94.d(null, 0.0f, Color2.withAlpha(baseColor, 0.12f), composer2, 384, 3);
                // Each handler is wrapped in a UnitFunctionWrapper that is rebuilt only when its
                // Thunk changes, so a stable handler keeps the same wrapper across recompositions.
                final boolean themeChanged = composerImpl6.changed(onTheme);
                Object themeAction = composerImpl6.rememberedValue();
                if (themeChanged || themeAction == emptySlot) {
                    composerImpl6.updateRememberedValue(themeAction = new UnitFunctionWrapper(onTheme, 0));
                }
                ComposeUiHelpers.HighlightText("Room theme & backdrop", false, (Thunk) themeAction, composer2, 6, 2);
                final boolean usersChanged = composerImpl6.changed(onLiveUsers);
                Object usersAction = composerImpl6.rememberedValue();
                if (usersChanged || usersAction == emptySlot) {
                    composerImpl6.updateRememberedValue(usersAction = new UnitFunctionWrapper(onLiveUsers, 1));
                }
                ComposeUiHelpers.HighlightText("Live users", false, (Thunk) usersAction, composer2, 6, 2);
                final boolean requestsChanged = composerImpl6.changed(onVideoRequests);
                Object requestsAction = composerImpl6.rememberedValue();
                if (requestsChanged || requestsAction == emptySlot) {
                    composerImpl6.updateRememberedValue(requestsAction = new UnitFunctionWrapper(onVideoRequests, 2));
                }
                ComposeUiHelpers.HighlightText("Video call requests", false, (Thunk) requestsAction, composer2, 6, 2);
                final boolean seatChanged = composerImpl6.changed(onBlockSeat);
                Object seatAction = composerImpl6.rememberedValue();
                if (seatChanged || seatAction == emptySlot) {
                    composerImpl6.updateRememberedValue(seatAction = new UnitFunctionWrapper(onBlockSeat, 3));
                }
                ComposeUiHelpers.HighlightText("Block / unblock seat", false, (Thunk) seatAction, composer2, 6, 2);
                final boolean leaveChanged = composerImpl6.changed(onLeave);
                Object leaveAction = composerImpl6.rememberedValue();
                if (leaveChanged || leaveAction == emptySlot) {
                    composerImpl6.updateRememberedValue(leaveAction = new UnitFunctionWrapper(onLeave, 4));
                }
                // Leave stream is the only row that passes true as the second argument, and it
                // passes flags 54 and 0 where the other rows pass 6 and 2.
                ComposeUiHelpers.HighlightText("Leave stream", true, (Thunk) leaveAction, composer2, 54, 0);
                TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.h(modifier, 16.0f));
                composerImpl6.endNode();
                return unit;
            }
            // In the audio room menu, the captures are the join voice, change seat, purchase seat,
            // request video and report handlers; their wrappers get indices 5 through 9, which are
            // distinct from the stream menu's indices.
            case 0: {
                final Thunk onJoinVoice = (Thunk) capture8;
                final Thunk onChangeSeat = (Thunk) capture7;
                final Thunk onPurchaseSeat = (Thunk) capture6;
                final Thunk onRequestVideo = (Thunk) capture5;
                final Thunk onReport = (Thunk) capture4;
                final ColumnScope scope3 = (ColumnScope) receiver;
                final Composer composer3 = (Composer) composerArg;
                final int intValue3 = (int) changedArg;
                scope3.getClass();
                if ((intValue3 & 0x11) == 0x10) {
                    final Composer composerImpl7 = (Composer) composer3;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                final Modifier paddedModifier3 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(modifier, 1.0f), 20.0f);
                final MeasurePolicy columnPolicy3 = ColumnPolicies.create(ObjectUtils.defaultArrangement, AlignmentCompanion.horizontal, composer3, 0);
                final Composer composerImpl8 = (Composer) composer3;
                final int keyHash3 = composerImpl8.getCompoundKeyHash();
                final CompositionLocalMap localMap3 = composerImpl8.getCurrentCompositionLocalMap();
                final Modifier materializedModifier3 = ObjectUtils.materialize(composer3, paddedModifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                final Function0 nodeFactory3 = ComposeUiNodeSlots.nodeFactory;
                final Composer composerImpl9 = (Composer) composer3;
                composerImpl9.startReusableNode();
                if (composerImpl9.getInserting()) {
                    composerImpl9.createNode(nodeFactory3);
                }
                else {
                    composerImpl9.useNode();
                }
                ComposerUpdater.set(composer3, ComposeUiNodeSlots.setMeasurePolicy, columnPolicy3);
                ComposerUpdater.set(composer3, ComposeUiNodeSlots.setLocalMap, localMap3);
                final Function2 setKeyHash3 = ComposeUiNodeSlots.setKeyHash;
                if (composerImpl9.getInserting() || !ObjectUtils.areEqual(composerImpl9.rememberedValue(), keyHash3)) {
                    ComposeHelper.updateKeyHash(keyHash3, composerImpl9, keyHash3, setKeyHash3);
                }
                ComposerUpdater.set(composer3, ComposeUiNodeSlots.setModifier, materializedModifier3);
                final long baseColor = Color2.baseColor;
                MessageText.text("Audio room menu", null, Color2.withAlpha(baseColor, 0.7f), TextUnitSpec.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3462, 0, 131058);
                TextUnitSpec.spacer(composer3, androidx.compose.foundation.layout.d.h(modifier, 8.0f));
                h94.d(null, 0.0f, Color2.withAlpha(baseColor, 0.12f), composer3, 384, 3);
                final boolean joinChanged = composerImpl9.changed(onJoinVoice);
                Object joinAction = composerImpl9.rememberedValue();
                if (joinChanged || joinAction == emptySlot) {
                    composerImpl9.updateRememberedValue(joinAction = new UnitFunctionWrapper(onJoinVoice, 5));
                }
                // Rows appear top to bottom in the order they are emitted, and each one gets its
                // own remembered wrapper slot.
                ComposeUiHelpers.HighlightText("Join voice (open seats)", false, (Thunk) joinAction, composer3, 6, 2);
                final boolean changeSeatChanged = composerImpl9.changed(onChangeSeat);
                Object changeSeatAction = composerImpl9.rememberedValue();
                if (changeSeatChanged || changeSeatAction == emptySlot) {
                    composerImpl9.updateRememberedValue(changeSeatAction = new UnitFunctionWrapper(onChangeSeat, 6));
                }
                ComposeUiHelpers.HighlightText("Change seat", false, (Thunk) changeSeatAction, composer3, 6, 2);
                final boolean purchaseChanged = composerImpl9.changed(onPurchaseSeat);
                Object purchaseAction = composerImpl9.rememberedValue();
                if (purchaseChanged || purchaseAction == emptySlot) {
                    composerImpl9.updateRememberedValue(purchaseAction = new UnitFunctionWrapper(onPurchaseSeat, 7));
                }
                ComposeUiHelpers.HighlightText("Purchase seat (diamonds)", false, (Thunk) purchaseAction, composer3, 6, 2);
                // This label is looked up in string resources during composition rather than
                // written as a literal.
                final String videoLabel = ComposeUtils2.stringResource(composer3, R.string.live_audio_party_request_video_with_host);
                final boolean videoChanged = composerImpl9.changed(onRequestVideo);
                Object videoAction = composerImpl9.rememberedValue();
                if (videoChanged || videoAction == emptySlot) {
                    composerImpl9.updateRememberedValue(videoAction = new UnitFunctionWrapper(onRequestVideo, 8));
                }
                // The first flag value here is 0, where the literal labels pass 6.
                ComposeUiHelpers.HighlightText(videoLabel, false, (Thunk) videoAction, composer3, 0, 2);
                final boolean reportChanged = composerImpl9.changed(onReport);
                Object reportAction = composerImpl9.rememberedValue();
                if (reportChanged || reportAction == emptySlot) {
                    composerImpl9.updateRememberedValue(reportAction = new UnitFunctionWrapper(onReport, 9));
                }
                ComposeUiHelpers.HighlightText("Report", false, (Thunk) reportAction, composer3, 6, 2);
                TextUnitSpec.spacer(composer3, androidx.compose.foundation.layout.d.h(modifier, 16.0f));
                // Closes the node this branch opened, balancing startReusableNode before
                // returning.
                composerImpl9.endNode();
                return unit;
            }
        }
    }
}
