/*
 * Composable body with two layouts chosen by mode. In mode 0 it lays out a call scaffold whose top
 * bar is a CallTopBarContent and whose body is a CallBodyContent, handing them the live and gift
 * flags, the ui state, the view model and every callback. In mode 1 it emits an outer box holding
 * a scrollable row of labelled columns: End, Speaker, Mute, an optional gift column, and Flip.
 * Both modes share the Object fields with different types, so each constructor and the matching
 * invoke branch must agree on what every field holds.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;


import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CallState;

public final class CallScreenContent implements Function2 {
    // 0 builds the scaffold, 1 builds the row of call controls.
    public final int mode;
    /**
     * Mode 0 stores the DatingUiState here and mode 1 the CallState; invoke casts it back
     * according to mode.
     */
    public final Object callState;
    public final boolean isLive;
    public final Function0 onEndCall;
    public final Context context;
    public final Function1 onSpeakerToggle;
    /**
     * Mode 0 stores the DatingViewModel here. Mode 1 stores a Boolean MutableState that drives the
     * speaker icon, label and selected flag.
     */
    public final Object speakerOnState;
    public final Function1 onMuteToggle;
    /**
     * Mode 0: a Function0 callback. Mode 1: the Boolean MutableState behind the mute button and
     * its label.
     */
    public final Object muteState;
    public final boolean showGift;
    /**
     * Mode 0: a Function0 callback. Mode 1: the MutableState handed to the gift button's action.
     */
    public final Object giftState;
    public final Function0 onFlipCamera;
    /**
     * Mode 0: a Function0 callback. Mode 1: the PermissionGate whose isGranted is one of the
     * conditions for enabling Flip.
     */
    public final Object cameraPermission;
    /**
     * Mode 0: a Function0 callback. Mode 1: a Boolean State that picks the Flip icon and whether
     * Flip is highlighted.
     */
    public final Object giftVisibleState;
    /**
     * Mode 0: a Function1 callback. Mode 1: a Boolean state that must be true for Flip to be
     * enabled.
     */
    public final Object cameraOnState;

    /**
     * Mode 0 constructor. It parks the ui state, the view model and five extra callbacks in fields
     * named for mode-1 states. Invoke case 0 casts them back, so any change to the pairing here
     * must be mirrored there.
     */
    public CallScreenContent(boolean isLive, boolean showGift, DatingUiState uiState, DatingViewModel viewModel, Function0 onEndCall, Function1 onSpeakerToggle, Function0 onFlipCamera, Function1 onMuteToggle, Context context, Function0 muteCallback, Function0 giftCallback, Function1 cameraOnCallback, Function0 permissionCallback, Function0 giftVisibleCallback) {
        this.mode = 0;
        this.isLive = isLive;
        this.showGift = showGift;
        this.callState = uiState;
        this.speakerOnState = viewModel;
        this.onEndCall = onEndCall;
        this.onSpeakerToggle = onSpeakerToggle;
        this.onFlipCamera = onFlipCamera;
        this.onMuteToggle = onMuteToggle;
        this.context = context;
        this.muteState = muteCallback;
        this.giftState = giftCallback;
        this.cameraOnState = cameraOnCallback;
        this.cameraPermission = permissionCallback;
        this.giftVisibleState = giftVisibleCallback;
    }

    /**
     * Mode 1 constructor: each argument goes to the field of the same role, as read by the default
     * branch of invoke.
     */
    public CallScreenContent(CallState callState, boolean isLive, Function0 onEndCall, Context context, Function1 onSpeakerToggle, MutableState speakerOnState, Function1 onMuteToggle, MutableState muteState, boolean showGift, MutableState giftState, Function0 onFlipCamera, PermissionGate cameraPermission, MutableState giftVisibleState, MutableState cameraOnState) {
        this.mode = 1;
        this.callState = callState;
        this.isLive = isLive;
        this.onEndCall = onEndCall;
        this.context = context;
        this.onSpeakerToggle = onSpeakerToggle;
        this.speakerOnState = speakerOnState;
        this.onMuteToggle = onMuteToggle;
        this.muteState = muteState;
        this.showGift = showGift;
        this.giftState = giftState;
        this.onFlipCamera = onFlipCamera;
        this.cameraPermission = cameraPermission;
        this.giftVisibleState = giftVisibleState;
        this.cameraOnState = cameraOnState;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Only mode 0 builds the scaffold; any other mode value falls through to the control row.
        switch (this.mode) {
            case 0:
                DatingUiState uiState = (DatingUiState) this.callState;
                DatingViewModel viewModel = (DatingViewModel) this.speakerOnState;
                Function0 muteCallback = (Function0) this.muteState;
                Function0 giftCallback = (Function0) this.giftState;
                Function1 cameraOnCallback = (Function1) this.cameraOnState;
                Function0 permissionCallback = (Function0) this.cameraPermission;
                Function0 giftVisibleCallback = (Function0) this.giftVisibleState;
                Composer rootComposer = (Composer) obj;
                // Compose skip check: when the low two bits of the change mask equal 2 and the
                // composer is skipping, nothing has changed. The group is then skipped and no
                // child content runs.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer rootImpl = (Composer) rootComposer;
                    if (rootImpl.getSkipping()) {
                        rootImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier fill = androidx.compose.foundation.layout.d.c;
                ContentInsets insets = new ContentInsets();
                // The top bar receives only the two flags, the ui state and the view model. The
                // body also receives the context and all callbacks. Each content object is wrapped
                // by ComposableLambdas.rememberLambda under its own fixed key before the scaffold
                // gets it.
                StringResources.scaffold(fill, null, ComposableLambdas.rememberLambda(-1342716691, new CallTopBarContent(this.isLive, this.showGift, uiState, viewModel), rootComposer), null, null, 0, 0L, 0L, insets, ComposableLambdas.rememberLambda(165742391, new CallBodyContent(this.isLive, this.showGift, uiState, viewModel, this.onEndCall, this.onSpeakerToggle, this.onFlipCamera, this.onMuteToggle, this.context, muteCallback, giftCallback, cameraOnCallback, permissionCallback, giftVisibleCallback), rootComposer), rootComposer, 805306758, 250);
                return Unit.INSTANCE;
            default:
                CallState call = (CallState) this.callState;
                MutableState speakerOnState = (MutableState) this.speakerOnState;
                MutableState muteState = (MutableState) this.muteState;
                MutableState giftState = (MutableState) this.giftState;
                PermissionGate cameraPermission = (PermissionGate) this.cameraPermission;
                State giftVisibleState = (State) this.giftVisibleState;
                State cameraOnState = (MutableState) this.cameraOnState;
                Composer composer = (Composer) obj;
                // Same skip check as mode 0, applied before any node of the control row is
                // emitted.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The remembered scroll state feeds ListEditor.scrollable on the row's modifier
                // further down.
                ScrollState scrollBuffer = ListEditor.rememberScrollBuffer(composer);
                Modifier base = Modifier.Companion;
                Modifier fillWidth = androidx.compose.foundation.layout.d.f(base, 1.0f);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.BOX_ALIGNMENT, false);
                // Every node in this branch follows one sequence. It reads the compound key hash
                // and the composition locals, materializes the modifier, and starts a reusable
                // node, creating it while inserting and reusing it otherwise. It then sets the
                // measure policy, locals, key hash and modifier.
                Composer outer = (Composer) composer;
                int keyHash = outer.getCompoundKeyHash();
                CompositionLocalMap locals = outer.getCurrentCompositionLocalMap();
                Modifier then = UiObjects.materialize(composer, fillWidth);
                ComposeNodeConstants.INSTANCE.getClass();
                Function0 nodeFactory = ComposeUiNodeSlots.CONSTRUCTOR;
                Composer impl = (Composer) composer;
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Function2 setPolicy = ComposeUiNodeSlots.SET_MEASURE_POLICY;
                ComposerUpdater.set(composer, setPolicy, boxPolicy);
                Function2 setLocals = ComposeUiNodeSlots.SET_LOCALS;
                ComposerUpdater.set(composer, setLocals, locals);
                Function2 setKeyHash = ComposeUiNodeSlots.SET_KEY_HASH;
                // The key hash is written only on insertion or when the remembered value differs,
                // so a recomposition with an unchanged hash skips the update.
                if (impl.getInserting() || !UiObjects.areEqual(impl.rememberedValue(), keyHash)) {
                    NodeUpdates.applyKeyHash(keyHash, impl, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.SET_MODIFIER;
                ComposerUpdater.set(composer, setModifier, then);
                // The row nested inside the box is the node that carries the scrollable modifier,
                // so the control columns scroll together.
                Modifier padded = androidx.compose.foundation.layout.a.o(ListEditor.scrollable(base, scrollBuffer), 10.0f, 0.0f, 2);
                // Children of the row are laid out by a SpacedArrangement built with 14 and
                // centred alignment.
                MeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(14.0f, true, ArrangementAlignments.CENTER), Alignments.ROW_ALIGNMENT, composer, 54);
                int rowKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier then2 = UiObjects.materialize(composer, padded);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, rowPolicy);
                ComposerUpdater.set(composer, setLocals, rowLocals);
                if (impl.getInserting() || !UiObjects.areEqual(impl.rememberedValue(), rowKeyHash)) {
                    NodeUpdates.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, then2);
                // End column: the button calls onEndCall directly, so no remembered wrapper is
                // needed here.
                MeasurePolicy endColumn = ColumnLayouts.measurePolicy(UiObjects.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 48);
                int endKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap endLocals = impl.getCurrentCompositionLocalMap();
                Modifier then3 = UiObjects.materialize(composer, base);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, endColumn);
                ComposerUpdater.set(composer, setLocals, endLocals);
                if (impl.getInserting() || !UiObjects.areEqual(impl.rememberedValue(), endKeyHash)) {
                    NodeUpdates.applyKeyHash(endKeyHash, impl, endKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, then3);
                CallScreenKt.endCallButton(6, composer, this.onEndCall, null);
                Spacing.spacer(composer, androidx.compose.foundation.layout.d.h(base, 6.0f));
                MessageText.text("End", null, CallColors.END_LABEL, Spacing.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                // Each column is closed before the next one starts, which makes the columns
                // siblings inside the row rather than nested in each other.
                impl.endNode();
                MeasurePolicy speakerColumn = ColumnLayouts.measurePolicy(UiObjects.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 48);
                int speakerKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap speakerLocals = impl.getCurrentCompositionLocalMap();
                Modifier then4 = UiObjects.materialize(composer, base);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, speakerColumn);
                ComposerUpdater.set(composer, setLocals, speakerLocals);
                if (impl.getInserting() || !UiObjects.areEqual(impl.rememberedValue(), speakerKeyHash)) {
                    NodeUpdates.applyKeyHash(speakerKeyHash, impl, speakerKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, then4);
                // Icon, label and selected flag all read speakerOnState. For example, true gives
                // speakerOnIcon, "Speaker on" and a selected button, while false gives
                // speakerOffIcon and "Speaker off".
                ImageVector speakerIcon = ((Boolean) speakerOnState.getValue()).booleanValue() ? VolumeIcons.speakerOnIcon() : ListEditor.speakerOffIcon();
                String speakerLabel = ((Boolean) speakerOnState.getValue()).booleanValue() ? "Speaker on" : "Speaker off";
                Context context = this.context;
                boolean contextChanged = impl.changed(context);
                Function1 onSpeakerToggle = this.onSpeakerToggle;
                // The non-short-circuit | makes both change checks run on every pass. With || the
                // second check would be skipped whenever the first is true, and the composer's
                // slot reads would fall out of step.
                boolean speakerChanged = contextChanged | impl.changedInstance(onSpeakerToggle);
                Object speakerAction = impl.rememberedValue();
                // The speaker action is rebuilt only on first composition or when context or
                // onSpeakerToggle changes. Other recompositions hand controlButton the same
                // Function0 instance.
                if (speakerChanged || speakerAction == Composer.Companion.getEmpty()) {
                    speakerAction = new SpeakerAction(context, onSpeakerToggle, speakerOnState, 0);
                    impl.updateRememberedValue(speakerAction);
                }
                CallScreenKt.controlButton(speakerIcon, speakerLabel, (Function0) speakerAction, null, false, ((Boolean) speakerOnState.getValue()).booleanValue(), composer, 0, 24);
                Spacing.spacer(composer, androidx.compose.foundation.layout.d.h(base, 6.0f));
                MessageText.text("Speaker", null, ColorPalette.withAlpha(ColorPalette.LABEL_BASE, 0.7f), Spacing.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                impl.endNode();
                MeasurePolicy muteColumn = ColumnLayouts.measurePolicy(UiObjects.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 48);
                int muteKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap muteLocals = impl.getCurrentCompositionLocalMap();
                Modifier then5 = UiObjects.materialize(composer, base);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, muteColumn);
                ComposerUpdater.set(composer, setLocals, muteLocals);
                if (impl.getInserting() || !UiObjects.areEqual(impl.rememberedValue(), muteKeyHash)) {
                    NodeUpdates.applyKeyHash(muteKeyHash, impl, muteKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, then5);
                // A true muteState shows mutedIcon labelled "Unmute"; false shows micIcon labelled
                // "Mute".
                ImageVector muteIcon = ((Boolean) muteState.getValue()).booleanValue() ? UiDefaults.mutedIcon() : FlowBuilders.micIcon();
                String muteLabel = ((Boolean) muteState.getValue()).booleanValue() ? "Unmute" : "Mute";
                Function1 onMuteToggle = this.onMuteToggle;
                boolean muteChanged = impl.changedInstance(onMuteToggle);
                Object muteAction = impl.rememberedValue();
                // The mute action is rebuilt only when onMuteToggle changes or nothing is
                // remembered yet; muteState takes no part in this check.
                if (muteChanged || muteAction == Composer.Companion.getEmpty()) {
                    muteAction = new StateAction(onMuteToggle, muteState, 6);
                    impl.updateRememberedValue(muteAction);
                }
                CallScreenKt.controlButton(muteIcon, muteLabel, (Function0) muteAction, null, false, ((Boolean) muteState.getValue()).booleanValue(), composer, 0, 24);
                Spacing.spacer(composer, androidx.compose.foundation.layout.d.h(base, 6.0f));
                MessageText.text(((Boolean) muteState.getValue()).booleanValue() ? "Unmute" : "Mute", null, ColorPalette.withAlpha(ColorPalette.LABEL_BASE, 0.7f), Spacing.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                impl.endNode();
                // The gift column exists only while the call is ACTIVE and isLive is true. Any
                // other call state, or a call that is not live, leaves it out.
                if (call == CallState.ACTIVE && this.isLive) {
                    // The present and absent cases use distinct replace-group keys so Compose can
                    // tell them apart when the condition flips. The gift column is then inserted
                    // or removed instead of being matched against the Flip column after it.
                    impl.startReplaceGroup(1449594306);
                    MeasurePolicy giftColumn = ColumnLayouts.measurePolicy(UiObjects.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 48);
                    int giftKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap giftLocals = impl.getCurrentCompositionLocalMap();
                    Modifier then6 = UiObjects.materialize(composer, base);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposerUpdater.set(composer, setPolicy, giftColumn);
                    ComposerUpdater.set(composer, setLocals, giftLocals);
                    if (impl.getInserting() || !UiObjects.areEqual(impl.rememberedValue(), giftKeyHash)) {
                        NodeUpdates.applyKeyHash(giftKeyHash, impl, giftKeyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, then6);
                    boolean showGift = this.showGift;
                    boolean giftChanged = impl.changed(showGift);
                    Object giftAction = impl.rememberedValue();
                    // The gift action is keyed on showGift alone, so a change of that flag
                    // rebuilds the FlagStateAction with the new value.
                    if (giftChanged || giftAction == Composer.Companion.getEmpty()) {
                        giftAction = new FlagStateAction(showGift, giftState, 1);
                        impl.updateRememberedValue(giftAction);
                    }
                    // giftButton receives the flag twice, first inverted and then as is.
                    CallScreenKt.giftButton((Function0) giftAction, !showGift, showGift, null, composer, 0);
                    Spacing.spacer(composer, androidx.compose.foundation.layout.d.h(base, 6.0f));
                    MessageText.text(StringResources.string(composer, R.string.live_send_gift_action), null, ColorPalette.withAlpha(ColorPalette.LABEL_BASE, 0.7f), Spacing.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    impl.endNode();
                } else {
                    impl.startReplaceGroup(1403241339);
                }
                // Closes whichever replace group was opened above, in both branches.
                impl.endReplaceGroup();
                MeasurePolicy flipColumn = ColumnLayouts.measurePolicy(UiObjects.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 48);
                int flipKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap flipLocals = impl.getCurrentCompositionLocalMap();
                Modifier then7 = UiObjects.materialize(composer, base);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposerUpdater.set(composer, setPolicy, flipColumn);
                ComposerUpdater.set(composer, setLocals, flipLocals);
                if (impl.getInserting() || !UiObjects.areEqual(impl.rememberedValue(), flipKeyHash)) {
                    NodeUpdates.applyKeyHash(flipKeyHash, impl, flipKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, then7);
                // When giftVisibleState is true, Flip shows cameraOffIcon and is not highlighted.
                // When it is false, Flip shows cameraIcon and is highlighted.
                ImageVector flipIcon = ((Boolean) giftVisibleState.getValue()).booleanValue() ? ScreenRenderer.cameraOffIcon() : SnapshotLock.cameraIcon();
                String flipLabel = StringResources.string(composer, R.string.call_flip_camera);
                // Flip is enabled only if the permission is granted, cameraOnState is true and the
                // call is ACTIVE. For example, with the permission granted and the camera on, a
                // call in any other state still leaves Flip disabled.
                boolean flipEnabled = cameraPermission.isGranted() && ((Boolean) cameraOnState.getValue()).booleanValue() && call == CallState.ACTIVE;
                boolean flipHighlighted = !((Boolean) giftVisibleState.getValue()).booleanValue();
                CallScreenKt.controlButton(flipIcon, flipLabel, this.onFlipCamera, null, flipEnabled, flipHighlighted, composer, 0, 8);
                Spacing.spacer(composer, androidx.compose.foundation.layout.d.h(base, 6.0f));
                MessageText.text("Flip", null, ColorPalette.withAlpha(ColorPalette.LABEL_BASE, 0.7f), Spacing.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                // Three nodes are still open at this point: the Flip column, the row and the outer
                // box. endNodes finishes them, so adding or removing a nesting level must be
                // matched in this call.
                NodeUpdates.endNodes(impl, true, true, true);
                return Unit.INSTANCE;
        }
    }

}
