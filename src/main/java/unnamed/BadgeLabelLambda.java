/*
 * Each instance is a two-argument composable body that takes a Composer and an Integer
 * changed-flags value. A constructor fixes kind and fills content, label and the two flags with
 * the objects that branch casts them to. The kind 0 branch emits its own layout node: it opens a
 * reusable node, sets the measure policy, the composition locals, the key hash and the modifier,
 * then draws an optional icon and a text, and closes the node. Kind 1 chooses between two replace
 * groups. The remaining kind calls giftButton with the stored fields.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AutoAwesomeKt;
import androidx.compose.material.icons.filled.WorkspacePremiumKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three composable bodies, chosen by kind. Kind 0 draws the tier badge row. Kind
 * 1 draws the tab selector or a spacer. Any other kind forwards to CallScreenKt.giftButton. The
 * types of content and label differ per kind.
 */
public final class BadgeLabelLambda implements Function2 {
    /**
     * Fixed by the constructor used (0, 1 or 2), and read only to pick the branch in invoke.
     */
    public final int kind;
    public final Object content;
    /**
     * In kind 0 it takes priority over showIcon for both the icon and the text color. In kind 1 it
     * must be true, with showIcon false, for the tab selector to appear.
     */
    public final boolean showLogo;
    public final boolean showIcon;
    public final Object label;

    /**
     * The trailing int is ignored. This constructor sets kind 2, which invoke handles in its
     * default branch.
     */
    public BadgeLabelLambda(Function0 content, boolean showLogo, boolean showIcon, Modifier label, int unused) {
        this.kind = 2;
        this.content = content;
        this.showLogo = showLogo;
        this.showIcon = showIcon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String displayName;
        int kind = this.kind;
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        boolean showIcon = this.showIcon;
        boolean showLogo = this.showLogo;
        Unit unit = Unit.INSTANCE;
        Object label = this.label;
        Object content = this.content;
        switch (kind) {
            case 0: {
                State state = (State) content;
                String tier = (String) label;
                Composer composer = (Composer) arg1;
                // When the low two bits equal 2 and the composer is skipping, the whole group is
                // skipped and nothing is recomposed.
                if ((((Integer) arg2).intValue() & 3) == 2) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                Alignment alignment = AlignmentCompanion.defaultAlignment;
                // The measure policy is built from the default arrangement and alignment before
                // the node opens, because the node needs it as soon as it is created.
                MeasurePolicy measurePolicy = BoxKt.measurePolicy(ObjectUtils.defaultArrangement, alignment, composer, 48);
                Composer impl = (Composer) composer;
                int keyHash = impl.getCompoundKeyHash();
                CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.materialize(composer, modifier);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 constructor = ComposeUiNodeSlots.constructor;
                Composer impl1 = (Composer) composer;
                // startReusableNode must be matched by the endNode near the end of this branch.
                // Returning between them would leave the node open.
                impl1.startReusableNode();
                // During the first composition the node is built with the constructor. On
                // recomposition the existing node is reused.
                if (impl1.getInserting()) {
                    impl1.createNode(constructor);
                } else {
                    impl1.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
                Function2 setter = ComposeUiNodeSlots.setCompositeKeyHash;
                // The key hash is written only on insertion or when the remembered value differs,
                // which avoids writing the same value again.
                if (impl1.getInserting() || !ObjectUtils.areEqual(impl1.rememberedValue(), keyHash)) {
                    ComposeHelper.updateKeyHash(keyHash, impl1, keyHash, setter);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialized);
                if (showLogo) {
                    // Each branch uses its own replace-group key, so the composer can tell the
                    // branches apart when the flags change.
                    impl1.startReplaceGroup(-1435167578);
                    ImageVector icon = WorkspacePremiumKt.getWorkspacePremium(Icons.Filled.INSTANCE);
                    long iconTint = FlowBuilders.color(4294956800L);
                    Modifier iconModifier = androidx.compose.foundation.layout.d.o(modifier, 16.0F);
                    // The graphics-layer lambda is rebuilt only when the state object changes or
                    // the slot is still empty. Otherwise the remembered instance is reused.
                    boolean changed = impl1.changed(state);
                    Object value = impl1.rememberedValue();
                    if (changed || value == empty) {
                        value = new GraphicsLayerLambda(state, 2);
                        impl1.updateRememberedValue(value);
                    }
                    Modifier layered = androidx.compose.ui.graphics.a.a(iconModifier, (Function1) value);
                    IconButtonCompose.icon(icon, null, layered, iconTint, composer, 3120, 0);
                    SizeDp.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
                    impl1.endReplaceGroup();
                } else if (showIcon) {
                    impl1.startReplaceGroup(-1434406714);
                    ImageVector icon = AutoAwesomeKt.getAutoAwesome(Icons.Filled.INSTANCE);
                    long iconTint = FlowBuilders.color(4294929309L);
                    Modifier iconModifier = androidx.compose.foundation.layout.d.o(modifier, 16.0F);
                    IconButtonCompose.icon(icon, null, iconModifier, iconTint, composer, 3504, 0);
                    SizeDp.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
                    impl1.endReplaceGroup();
                } else {
                    // An empty group is still opened and closed, so the group structure matches
                    // whichever branch was taken before.
                    impl1.startReplaceGroup(369389779);
                    impl1.endReplaceGroup();
                }
                // The hash is compared first and equals then confirms it, so another string with
                // the same hash still falls back. For example, CRM_PREMIUM becomes Premium,
                // 3D_PREMIUM becomes 3D Gifts, and STANDARD becomes Standard.
                int hashCode = tier.hashCode();
                if (hashCode != -1322318231) {
                    if (hashCode != 1951819958) {
                        if (hashCode != 2095255229 || tier.equals("STANDARD") == false) {
                            // An unknown tier has its underscores turned into spaces, so GOLD_PLUS
                            // is shown as GOLD PLUS.
                            displayName = tier.replace('_', ' ');
                            displayName.getClass();
                        } else {
                            displayName = "Standard";
                        }
                    } else if (tier.equals("CRM_PREMIUM")) {
                        displayName = "Premium";
                    } else {
                        displayName = tier.replace('_', ' ');
                        displayName.getClass();
                    }
                } else if (tier.equals("3D_PREMIUM")) {
                    displayName = "3D Gifts";
                } else {
                    displayName = tier.replace('_', ' ');
                    displayName.getClass();
                }
                FontWeight fontWeight = FontWeight.labelWeight;
                // The text color follows the same priority as the icon and reuses the same tint
                // constants, so the icon and the label always match.
                long color = showLogo ? FlowBuilders.color(4294956800L) : showIcon ? FlowBuilders.color(4294929309L) : Color2.defaultTextColor;
                MessageText.text(displayName, null, color, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                // Closes the node opened by startReusableNode after the text has been added as its
                // child.
                impl1.endNode();
                return unit;
            }
            case 1: {
                DatingUiState uiState = (DatingUiState) content;
                DatingViewModel viewModel = (DatingViewModel) label;
                Composer composer = (Composer) arg1;
                if ((((Integer) arg2).intValue() & 3) == 2) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The selector appears only for showLogo true with showIcon false. Every other
                // combination takes the spacer branch.
                if (showLogo && !showIcon) {
                    Composer impl = (Composer) composer;
                    impl.startReplaceGroup(-1842455651);
                    int selectedTab = uiState.selectedTab;
                    // The handler is compared by instance, so a new view model object creates a
                    // new UserActionHandler.
                    boolean changed = impl.changedInstance(viewModel);
                    Object value = impl.rememberedValue();
                    if (changed || value == empty) {
                        value = new UserActionHandler(viewModel, 5);
                        impl.updateRememberedValue(value);
                    }
                    CoroutineLauncher.tabSelector(selectedTab, (Function1) value, impl, 384);
                    impl.endReplaceGroup();
                } else {
                    Composer impl = (Composer) composer;
                    impl.startReplaceGroup(-1842209232);
                    // A zero-size spacer fills the else branch in place of the selector.
                    SizeDp.spacer(impl, androidx.compose.foundation.layout.d.h(modifier, 0.0F));
                    impl.endReplaceGroup();
                }
                return unit;
            }
            default: {
                Function0 thunk = (Function0) content;
                Modifier modifier2 = (Modifier) label;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int q = ComposeUtils2.updateChangedFlags(1);
                CallScreenKt.giftButton(thunk, this.showLogo, this.showIcon, modifier2, composer, q);
                return unit;
            }
        }
    }

    /**
     * Kind 0 needs a State for content and a tier String for label.
     */
    public BadgeLabelLambda(boolean showLogo, State content, boolean showIcon, String label) {
        this.kind = 0;
        this.showLogo = showLogo;
        this.content = content;
        this.showIcon = showIcon;
        this.label = label;
    }

    /**
     * Kind 1 needs a DatingUiState for content and a DatingViewModel for label.
     */
    public BadgeLabelLambda(boolean showLogo, boolean showIcon, DatingUiState content, DatingViewModel label) {
        this.kind = 1;
        this.showLogo = showLogo;
        this.showIcon = showIcon;
        this.content = content;
        this.label = label;
    }
}
