/*
 * Draws the icon of a LiveControlOption with its label, as a Compose content lambda that takes a
 * scope, a Composer and changed flags. When selected is true, the icon sits inside a circular box
 * filled with a gradient of ColorTokens.gradientStart and gradientEnd. Otherwise IconButton is
 * drawn alone with its default arguments. The variant field picks one of two size sets for the box
 * and the icon. Each of the four paths runs inside its own replaceable group with a fixed key, so
 * the composer keeps the boxed and plain layouts apart between recompositions.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.List;

/**
 * Captures the inputs for one composable content slot. All fields are set once in the constructor
 * and read again on every composition.
 */
public final class ConditionalTextLambda implements Function3 {

    /**
     * 0 selects the first size set (box 44 or 40, icon 20). Any other value selects the second set
     * (box 36 or 40, icon 18).
     */
    public final int variant;

    public final boolean selected;

    /**
     * Changes the box size only when selected is true, and it works in opposite directions in the
     * two variants.
     */
    public final boolean compact;

    public final LiveControlOption option;

    public final String label;

    public ConditionalTextLambda(int variant, LiveControlOption option, String label, boolean selected, boolean compact) {
        this.variant = variant;
        this.selected = selected;
        this.compact = compact;
        this.option = option;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Shared box size: variant 0 uses it when not compact, the other variant uses it when
        // compact.
        float defaultSize = 40.0F;
        Modifier modifierCompanion = Modifier.Companion;
        LiveControlOption option = this.option;
        boolean compact = this.compact;
        boolean selected = this.selected;
        switch (variant) {
            case 0: {
                ImageVector icon = option.icon;
                Composer uiComposer = (Composer) composer;
                int flags = (Integer) changed;
                // Skips only when bit 0 of the changed flags is clear, bit 4 is set and the
                // composer reports skipping. skipToGroupEnd then keeps what the last composition
                // emitted for this group.
                if ((flags & 17) == 16) {
                    Composer composerImpl = (Composer) uiComposer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                String label = this.label;
                if (selected) {
                    Composer composerImpl2 = (Composer) uiComposer;
                    // Each branch opens a group with its own fixed key, so toggling selected swaps
                    // whole groups instead of trying to reuse the box node for the plain button.
                    // The matching endReplaceGroup has to close it before returning.
                    composerImpl2.startReplaceableGroup(-1435947719);
                    // With compact true the box value is 44, otherwise 40.
                    Modifier sizedModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, compact ? 44.0F : defaultSize);
                    Object[] gradientColors = new Object[2];
                    gradientColors[0] = Color2.of(ColorTokens.gradientStart);
                    gradientColors[1] = Color2.of(ColorTokens.gradientEnd);
                    List colorList = CollectionUtils.listOf(gradientColors);
                    Modifier modifierStyle = androidx.compose.foundation.a.a(sizedModifier, Brushes.gradient(colorList, null, 0L, 9187343241974906880L),
                            Shapes.circleShape, 4);
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.Center, false);
                    // The key hash and the composition locals are read before the node is started,
                    // then applied to it below.
                    int currentCompoundKeyHash = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalScope = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ObjectUtils.materialize(composerImpl2, modifierStyle);
                    Function0 nodeConstructor = ComposeUiNodeSlots.nodeConstructor;
                    composerImpl2.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only its slots are updated.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerUpdater.set(composerImpl2, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy);
                    ComposerUpdater.set(composerImpl2, ComposeUiNodeSlots.setResolvedCompositionLocals, compositionLocalScope);
                    Function2 applyBlockSetCompositeKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, so an unchanged hash triggers no extra update.
                    if (composerImpl2.getInserting() || !ObjectUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
                        ComposeHelper.updateCompositeKeyHash(currentCompoundKeyHash, composerImpl2, currentCompoundKeyHash, applyBlockSetCompositeKeyHash);
                    }
                    ComposerUpdater.set(composerImpl2, ComposeUiNodeSlots.setModifier, modifierMaterialize);
                    // The icon is drawn inside the box at 20, with Color2.Unspecified as the color
                    // argument. endNode must follow to close the box before the group ends.
                    IconButtonCompose.IconButton(icon, label, androidx.compose.foundation.layout.d.o(modifierCompanion, 20.0F), Color2.Unspecified, composerImpl2, 3456, 0);
                    composerImpl2.endNode();
                    composerImpl2.endReplaceGroup();
                } else {
                    Composer composerImpl3 = (Composer) uiComposer;
                    composerImpl3.startReplaceableGroup(-1434921960);
                    // This path passes null, 0L and a default mask of 12 (bits 2 and 3), so
                    // IconButton falls back to its own defaults for those two arguments.
                    IconButtonCompose.IconButton(icon, label, null, 0L, composerImpl3, 0, 12);
                    composerImpl3.endReplaceGroup();
                }
                return unit;
            }
            // Same structure as variant 0, with different group keys and sizes.
            default: {
                ImageVector icon = option.icon;
                Composer uiComposer = (Composer) composer;
                int flags = (Integer) changed;
                if ((flags & 17) == 16) {
                    Composer composerImpl = (Composer) uiComposer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                String label = this.label;
                if (selected) {
                    Composer composerImpl2 = (Composer) uiComposer;
                    composerImpl2.startReplaceableGroup(-423540459);
                    // The condition is reversed compared with variant 0: compact gives 40,
                    // non-compact gives 36.
                    Modifier sizedModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, !compact ? 36.0F : defaultSize);
                    Object[] gradientColors = new Object[2];
                    gradientColors[0] = Color2.of(ColorTokens.gradientStart);
                    gradientColors[1] = Color2.of(ColorTokens.gradientEnd);
                    List colorList = CollectionUtils.listOf(gradientColors);
                    Modifier modifierStyle = androidx.compose.foundation.a.a(sizedModifier, Brushes.gradient(colorList, null, 0L, 9187343241974906880L),
                            Shapes.circleShape, 4);
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.Center, false);
                    int currentCompoundKeyHash = composerImpl2.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalScope = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ObjectUtils.materialize(composerImpl2, modifierStyle);
                    Function0 nodeConstructor = ComposeUiNodeSlots.nodeConstructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerUpdater.set(composerImpl2, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy);
                    ComposerUpdater.set(composerImpl2, ComposeUiNodeSlots.setResolvedCompositionLocals, compositionLocalScope);
                    Function2 applyBlockSetCompositeKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                    if (composerImpl2.getInserting() || !ObjectUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
                        ComposeHelper.updateCompositeKeyHash(currentCompoundKeyHash, composerImpl2, currentCompoundKeyHash, applyBlockSetCompositeKeyHash);
                    }
                    ComposerUpdater.set(composerImpl2, ComposeUiNodeSlots.setModifier, modifierMaterialize);
                    // Icon size 18 here, against 20 in variant 0.
                    IconButtonCompose.IconButton(icon, label, androidx.compose.foundation.layout.d.o(modifierCompanion, 18.0F), Color2.Unspecified, composerImpl2, 3456, 0);
                    composerImpl2.endNode();
                    composerImpl2.endReplaceGroup();
                } else {
                    Composer composerImpl3 = (Composer) uiComposer;
                    composerImpl3.startReplaceableGroup(-422582931);
                    IconButtonCompose.IconButton(icon, label, null, 0L, composerImpl3, 0, 12);
                    composerImpl3.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
