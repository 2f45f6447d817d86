/*
 * Draws the content of the live-stream control buttons as a Compose lambda that takes a Composer
 * and change flags. The constructor fixes which button is drawn and one boolean state. invoke
 * switches on that index, and most branches swap icon, description, tint or an overlay on the
 * boolean. Simple branches call IconButtonCompose.render directly. Branches 1, 2, 6, 7 and 14 emit
 * their own layout nodes by hand and must pair each startNode with endNode and each
 * startReplaceGroup with endReplaceGroup. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;

// Composable content of the live-stream control buttons; caseIndex selects which button is drawn.
public final class LiveControlButtonContent implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 14 have their own branches, and any other value
     * falls to the speaker default branch.
     */
    public final int caseIndex;
    /**
     * The single state every branch reads. In branch 1 it means liked, in branch 5 mic on, and in
     * branches 2, 6, 7 and 14 it decides whether an overlay is drawn.
     */
    public final boolean isEnabled;

    public LiveControlButtonContent(boolean isEnabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isEnabled = isEnabled;
    }

    /**
     * Same fields as the first constructor, with the index taking the argument position before the
     * flag.
     */
    public LiveControlButtonContent(long ignored, int caseIndex, boolean isEnabled) {
        this.caseIndex = caseIndex;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.caseIndex;
        androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
        // Empty base modifier from which every size, padding and alignment chain in the branches
        // starts.
        Modifier modifier3 = Modifier.Companion;
        // Returned by every branch, including the early-skip path.
        Unit unit = Unit.INSTANCE;
        boolean z = this.isEnabled;
        switch (i2) {
            // Branch 0 draws a single element whose color is computed from the flag and has no
            // node of its own.
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 carries Compose change flags. When its low two bits equal 2 and the
                // composer reports it may skip, the group is skipped and the previous output
                // stays. Any other flag value forces a full draw. Each branch repeats this check
                // before emitting anything.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // When enabled, the color is a fixed color at alpha 0.45. When not enabled, it is
                // the default tint at 0.3. For example, z=false yields the default tint at 30%
                // alpha.
                TextStyleDefaults.DEFAULT.render(null, 0.0f, 0.0f, null, Color2.withAlpha(z ? GraphicsUtils.color(4294937800L) : Color2.DEFAULT_TINT, z ? 0.45f : 0.3f), composer, 196608, 15);
                return unit;
            }
            // Branch 1 emits a row node by hand that holds the like icon, a spacer and a text
            // label.
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The row modifier starts from the empty base with arguments 0, 6 and 1, then 1.0.
                // The row uses the center arrangement with vertical centering.
                Modifier rowModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.o(modifier3, 0.0f, 6.0f, 1), 1.0f);
                androidx.compose.ui.Alignment.Vertical alignmentCompanion2 = AlignmentCompanion.CENTER_VERTICALLY;
                MeasurePolicy measure = RowPolicies.rowMeasurePolicy(ObjectUtils.CENTER_ARRANGEMENT, alignmentCompanion2, composer2, 54);
                Composer composerImpl2 = (Composer) composer2;
                // The compound key hash, the current composition locals and the materialized
                // modifier are read before startNode, because they describe the node about to be
                // emitted.
                int i3 = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialize = ObjectUtils.materialize(composer2, rowModifier);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 nodeFactory = ComposeUiNodeSlots.CONSTRUCTOR;
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and the setters below then update it in place.
                composerImpl2.startNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.SET_MEASURE_POLICY, measure);
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.SET_COMPOSITION_LOCALS, localMap);
                Function2 reconcileBlock = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only on first insertion or when the remembered value
                // differs, so an unchanged hash causes no node update.
                if (composerImpl2.getInserting() || !ObjectUtils.equal(composerImpl2.rememberedValue(), i3)) {
                    ComposeHelper.reconcile(i3, composerImpl2, i3, reconcileBlock);
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.SET_MODIFIER, materialize);
                Modifier o = androidx.compose.foundation.layout.d.o(modifier3, 13.0f);
                // When liked, the filled icon and the default tint are used. Otherwise the outline
                // icon and the secondary tint are used. The content description stays "Like" in
                // both states.
                ImageVector z2 = z ? ComposeUtils.likedIcon() : IconsFactory.likeIcon();
                String str2 = "Like";
                long j = z ? Color2.DEFAULT_TINT : ColorTokens2.SECONDARY_TINT;
                IconButtonCompose.render(z2, str2, o, j, composer2, 432, 0);
                TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.s(modifier3, 3.0f));
                // Visible text switches between "Liked" and "Like" at size 9, bold, in the same
                // tint as the icon.
                MessageText.render(z ? "Liked" : "Like", null, z ? Color2.DEFAULT_TINT : ColorTokens2.SECONDARY_TINT, TextUnitSpec.of(9), null, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                // Closes the row opened by startNode; the icon, spacer and text above are its
                // children.
                composerImpl2.endNode();
                return unit;
            }
            // Branch 2 nests two hand-emitted nodes: an outer box and, inside it, a row with the
            // video icon. An optional label sits on top of the box.
            case 2: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The outer box aligns to TOP_START, and the optional label later asks for TOP_END
                // within it.
                MeasurePolicy measureBox = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                Composer composerImpl2 = (Composer) composer2;
                int i3 = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialize = ObjectUtils.materialize(composer2, modifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 nodeFactory = ComposeUiNodeSlots.CONSTRUCTOR;
                composerImpl2.startNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                // The slot setters are kept in locals because the inner row reuses the same
                // setters for its own node.
                Function2 nodeSlot = ComposeUiNodeSlots.SET_MEASURE_POLICY;
                ComposerUpdater.set(composer2, nodeSlot, measureBox);
                Function2 nodeSlot2 = ComposeUiNodeSlots.SET_COMPOSITION_LOCALS;
                ComposerUpdater.set(composer2, nodeSlot2, localMap);
                Function2 reconcileBlock = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
                if (composerImpl2.getInserting() || !ObjectUtils.equal(composerImpl2.rememberedValue(), i3)) {
                    ComposeHelper.reconcile(i3, composerImpl2, i3, reconcileBlock);
                }
                Function2 nodeSlot3 = ComposeUiNodeSlots.SET_MODIFIER;
                ComposerUpdater.set(composer2, nodeSlot3, materialize);
                float f = 6.0f;
                float f2 = 1.0f;
                // The inner row gets the same modifier chain and centering as branch 1.
                Modifier f3 = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.o(modifier3, 0.0f, f, 1), f2);
                androidx.compose.ui.Alignment.Vertical alignmentCompanion2 = AlignmentCompanion.CENTER_VERTICALLY;
                MeasurePolicy measure = RowPolicies.rowMeasurePolicy(ObjectUtils.CENTER_ARRANGEMENT, alignmentCompanion2, composer2, 54);
                // The inner node reads its own key hash, locals and materialized modifier after
                // the box node has been started.
                int i4 = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialize2 = ObjectUtils.materialize(composer2, f3);
                composerImpl2.startNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposerUpdater.set(composer2, nodeSlot, measure);
                ComposerUpdater.set(composer2, nodeSlot2, localMap2);
                if (composerImpl2.getInserting() || !ObjectUtils.equal(composerImpl2.rememberedValue(), i4)) {
                    ComposeHelper.reconcile(i4, composerImpl2, i4, reconcileBlock);
                }
                ComposerUpdater.set(composer2, nodeSlot3, materialize2);
                ImageVector videocamIcon = ProfileViews.getVideocamIcon();
                String str3 = "Video";
                long j2 = ColorTokens2.SECONDARY_TINT;
                // The video icon always uses the secondary tint and the "Video" description; the
                // flag does not change it.
                IconButtonCompose.render(videocamIcon, str3, androidx.compose.foundation.layout.d.o(modifier3, 13.0f), j2, composer2, 3504, 0);
                // Ends the inner row, so everything after this is a direct child of the box.
                composerImpl2.endNode();
                // Both paths open a replace group with a different key. This lets the composer
                // treat the label's presence as a structural change and insert or remove it when
                // the flag flips. The else group stays empty.
                if (z) {
                    composerImpl2.startReplaceGroup(-1227836575);
                    PremiumFeatureLabel.render(bVar.a(modifier3, AlignmentCompanion.TOP_END), composer2, 0);
                } else {
                    composerImpl2.startReplaceGroup(538956211);
                }
                composerImpl2.endReplaceGroup();
                // Ends the outer box. Each startNode in this branch has exactly one matching
                // endNode, and dropping either would leave the composer's node stack unbalanced.
                composerImpl2.endNode();
                return unit;
            }
            case 3: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // When z is true the mic icon is paired with the unmute-streamer description.
                // Otherwise the mic-off icon is paired with the mute-streamer description. The
                // icon is size 20.
                ImageVector micIcon = z ? GraphicsUtils.micIcon() : MuteIcons.micOffIcon();
                IconButtonCompose.render(micIcon, ComposeUtils2.stringResource(composer2, z ? R.string.live_watcher_unmute_streamer_cd : R.string.live_watcher_mute_streamer_cd), androidx.compose.foundation.layout.d.o(modifier3, 20.0f), Color2.DEFAULT_TINT, composer2, 3456, 0);
                return unit;
            }
            case 4: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // When z is true, the speaker icon is shown with "Speaker on". Otherwise the
                // speaker-off icon is shown with "Speaker off". The icon is size 20, in the
                // default tint.
                IconButtonCompose.render(z ? StateFactory.speakerIcon() : ListEditor.speakerOffIcon(), z ? "Speaker on" : "Speaker off", androidx.compose.foundation.layout.d.o(modifier3, 20.0f), Color2.DEFAULT_TINT, composer2, 3456, 0);
                return unit;
            }
            case 5: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Host mic control at size 22. When z is false, the tint switches from the default
                // tint to a fixed color, and the description switches to the muted string.
                ImageVector micIcon2 = z ? GraphicsUtils.micIcon() : MuteIcons.micOffIcon();
                IconButtonCompose.render(micIcon2, ComposeUtils2.stringResource(composer2, z ? R.string.live_host_mic_on_cd : R.string.live_host_mic_muted_cd), androidx.compose.foundation.layout.d.o(modifier3, 22.0f), z ? Color2.DEFAULT_TINT : GraphicsUtils.color(4294922834L), composer2, 384, 0);
                return unit;
            }
            case 6: {
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer5;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Branch 6 emits a box node holding the video icon, with an overlay added when z
                // is true.
                MeasurePolicy measureBox2 = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                Composer composerImpl3 = (Composer) composer5;
                int i5 = composerImpl3.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composerImpl3.getCurrentCompositionLocalMap();
                Modifier materialize3 = ObjectUtils.materialize(composer5, modifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 nodeFactory3 = ComposeUiNodeSlots.CONSTRUCTOR;
                composerImpl3.startNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory3);
                } else {
                    composerImpl3.useNode();
                }
                ComposerUpdater.set(composer5, ComposeUiNodeSlots.SET_MEASURE_POLICY, measureBox2);
                ComposerUpdater.set(composer5, ComposeUiNodeSlots.SET_COMPOSITION_LOCALS, localMap3);
                Function2 reconcileBlock3 = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
                if (composerImpl3.getInserting() || !ObjectUtils.equal(composerImpl3.rememberedValue(), i5)) {
                    ComposeHelper.reconcile(i5, composerImpl3, i5, reconcileBlock3);
                }
                ComposerUpdater.set(composer5, ComposeUiNodeSlots.SET_MODIFIER, materialize3);
                // The icon has no description and no size modifier. When z is true it is dimmed to
                // alpha 0.45; otherwise it stays at full opacity 1.0.
                IconButtonCompose.render(ProfileViews.getVideocamIcon(), null, null, Color2.withAlpha(Color2.DEFAULT_TINT, z ? 0.45f : 1.0f), composer5, 48, 4);
                // The same flag that dims the icon also adds the disabled overlay at TOP_END.
                // Distinct group keys separate the two paths, as in branch 2.
                if (z) {
                    composerImpl3.startReplaceGroup(-1203960384);
                    ChatMessageComposables.disabledOverlay(bVar.a(modifier3, AlignmentCompanion.TOP_END), composer5, 0);
                } else {
                    composerImpl3.startReplaceGroup(-1485272302);
                }
                composerImpl3.endReplaceGroup();
                composerImpl3.endNode();
                return unit;
            }
            // Branch 7 draws the same box, dimmed icon and overlay as branch 6, with its own
            // replace-group keys.
            case 7: {
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl4 = (Composer) composer6;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                MeasurePolicy measureBox3 = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                Composer composerImpl4 = (Composer) composer6;
                int i6 = composerImpl4.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier materialize4 = ObjectUtils.materialize(composer6, modifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 nodeFactory4 = ComposeUiNodeSlots.CONSTRUCTOR;
                composerImpl4.startNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(nodeFactory4);
                } else {
                    composerImpl4.useNode();
                }
                ComposerUpdater.set(composer6, ComposeUiNodeSlots.SET_MEASURE_POLICY, measureBox3);
                ComposerUpdater.set(composer6, ComposeUiNodeSlots.SET_COMPOSITION_LOCALS, localMap4);
                Function2 reconcileBlock4 = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
                if (composerImpl4.getInserting() || !ObjectUtils.equal(composerImpl4.rememberedValue(), i6)) {
                    ComposeHelper.reconcile(i6, composerImpl4, i6, reconcileBlock4);
                }
                ComposerUpdater.set(composer6, ComposeUiNodeSlots.SET_MODIFIER, materialize4);
                IconButtonCompose.render(ProfileViews.getVideocamIcon(), null, null, Color2.withAlpha(Color2.DEFAULT_TINT, z ? 0.45f : 1.0f), composer6, 48, 4);
                if (z) {
                    composerImpl4.startReplaceGroup(-1029982796);
                    ChatMessageComposables.disabledOverlay(bVar.a(modifier3, AlignmentCompanion.TOP_END), composer6, 0);
                } else {
                    composerImpl4.startReplaceGroup(-1327167954);
                }
                composerImpl4.endReplaceGroup();
                composerImpl4.endNode();
                return unit;
            }
            case 8: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Unlike branch 3, z true pairs the mic icon with the mute-streamer description
                // here. The icon is size 22.
                ImageVector micIcon3 = z ? GraphicsUtils.micIcon() : MuteIcons.micOffIcon();
                IconButtonCompose.render(micIcon3, ComposeUtils2.stringResource(composer2, z ? R.string.live_watcher_mute_streamer_cd : R.string.live_watcher_unmute_streamer_cd), androidx.compose.foundation.layout.d.o(modifier3, 22.0f), Color2.DEFAULT_TINT, composer2, 3456, 0);
                return unit;
            }
            case 9: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same speaker icon and label mapping as branch 4, at size 22.
                IconButtonCompose.render(z ? StateFactory.speakerIcon() : ListEditor.speakerOffIcon(), z ? "Speaker on" : "Speaker off", androidx.compose.foundation.layout.d.o(modifier3, 22.0f), Color2.DEFAULT_TINT, composer2, 3456, 0);
                return unit;
            }
            case 10: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector micIcon4 = z ? GraphicsUtils.micIcon() : MuteIcons.micOffIcon();
                // Same icon and description mapping as branch 8, with a different trailing flag
                // value passed to render.
                IconButtonCompose.render(micIcon4, ComposeUtils2.stringResource(composer2, z ? R.string.live_watcher_mute_streamer_cd : R.string.live_watcher_unmute_streamer_cd), androidx.compose.foundation.layout.d.o(modifier3, 22.0f), Color2.DEFAULT_TINT, composer2, 384, 0);
                return unit;
            }
            case 11: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same speaker mapping as branch 9, with a different trailing flag value passed to
                // render.
                IconButtonCompose.render(z ? StateFactory.speakerIcon() : ListEditor.speakerOffIcon(), z ? "Speaker on" : "Speaker off", androidx.compose.foundation.layout.d.o(modifier3, 22.0f), Color2.DEFAULT_TINT, composer2, 384, 0);
                return unit;
            }
            case 12: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Mic icon without a content description at size 22; z picks mic or mic-off.
                IconButtonCompose.render(z ? GraphicsUtils.micIcon() : MuteIcons.micOffIcon(), null, androidx.compose.foundation.layout.d.o(modifier3, 22.0f), Color2.DEFAULT_TINT, composer2, 3504, 0);
                return unit;
            }
            case 13: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Speaker icon without a content description at size 22; z picks speaker or
                // speaker-off.
                IconButtonCompose.render(z ? StateFactory.speakerIcon() : ListEditor.speakerOffIcon(), null, androidx.compose.foundation.layout.d.o(modifier3, 22.0f), Color2.DEFAULT_TINT, composer2, 3504, 0);
                return unit;
            }
            case 14: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Branch 14 emits a box node like branch 6, but its icon tint comes from the
                // theme.
                MeasurePolicy measureBox4 = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                Composer composerImpl2 = (Composer) composer2;
                int i7 = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap5 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialize5 = ObjectUtils.materialize(composer2, modifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 nodeFactory5 = ComposeUiNodeSlots.CONSTRUCTOR;
                composerImpl2.startNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory5);
                } else {
                    composerImpl2.useNode();
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.SET_MEASURE_POLICY, measureBox4);
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.SET_COMPOSITION_LOCALS, localMap5);
                Function2 reconcileBlock5 = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
                if (composerImpl2.getInserting() || !ObjectUtils.equal(composerImpl2.rememberedValue(), i7)) {
                    ComposeHelper.reconcile(i7, composerImpl2, i7, reconcileBlock5);
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.SET_MODIFIER, materialize5);
                // The tint comes from the theme colors read through the composition local, not
                // from the fixed default tint. It is dimmed to 0.45 when z is true and left at 1.0
                // otherwise.
                IconButtonCompose.render(ProfileViews.getVideocamIcon(), null, null, Color2.withAlpha((ThemeColors.of(composerImpl2.consume(ColorKeys.LOCAL_THEME_COLORS))).contentColor, z ? 0.45f : 1.0f), composer2, 48, 4);
                // When z is true, a PremiumBanner is layered at TOP_END inside the box. The else
                // branch opens an empty group under its own key.
                if (z) {
                    composerImpl2.startReplaceGroup(811321997);
                    PremiumBanner.render(bVar.a(modifier3, AlignmentCompanion.TOP_END), composer2, 0);
                } else {
                    composerImpl2.startReplaceGroup(769224927);
                }
                composerImpl2.endReplaceGroup();
                composerImpl2.endNode();
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Any index outside 0 to 14 lands here. It draws the speaker icon without a
                // description at size 20.
                IconButtonCompose.render(z ? StateFactory.speakerIcon() : ListEditor.speakerOffIcon(), null, androidx.compose.foundation.layout.d.o(modifier3, 20.0f), Color2.DEFAULT_TINT, composer2, 3504, 0);
                return unit;
            }
        }
    }
}
