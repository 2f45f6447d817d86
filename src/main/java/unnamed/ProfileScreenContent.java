/*
 * Composes a profile page as one column of sections: a verification card, a level card and a
 * call-price section for the GIRL role, two like counters, two wallet chips, two action buttons, a
 * list of stat rows and a referral card. The profile, the wallet and the click callbacks passed to
 * the constructor drive everything on the page. Each conditional section opens a replaceable group
 * in both branches and closes it with one shared endReplaceGroup, so the group tree has the same
 * shape whichever branch runs. Layout nodes are emitted by hand, each time with the same sequence:
 * start, create or reuse, set properties, emit children, endNode.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;
import com.fennoro.datingapp.data.UserRole;
import com.fennoro.datingapp.data.VerificationStatus;

import java.util.ArrayList;

public final class ProfileScreenContent implements Function2 {
    public final Thunk onBeansClick;
    /**
     * invoke never calls the MutableState fields directly. It wraps each one in a
     * MutableStateThunk that is remembered in the composition and built only while its slot is
     * still empty.
     */
    public final MutableState onBlockedUsersClick;
    public final Thunk onCallPricesClick;
    public final Thunk onDiamondsClick;
    public final Thunk onGameCenterClick;
    public final MutableState onLanguageClick;
    public final Thunk onPrimaryAction;
    public final Thunk onRewardsClick;
    public final Thunk onSecondaryAction;
    public final MutableState onSettingsClick;
    public final MutableState onSettingsItemClick;
    public final Thunk onVerifyClick;
    public final UserProfile profile;
    /**
     * Supplies the gem and bean counts shown on the wallet chips and the label shown on the
     * Language row.
     */
    public final DatingUiState wallet;

    /**
     * Arguments arrive in a different order from the field declarations, and many share the type
     * Thunk or MutableState. Callers must follow this parameter order, because a swapped pair
     * still compiles.
     */
    public ProfileScreenContent(
            UserProfile profile,
            Thunk onVerifyClick,
            Thunk onCallPricesClick,
            Thunk onGameCenterClick,
            Thunk onRewardsClick,
            DatingUiState wallet,
            Thunk onDiamondsClick,
            Thunk onBeansClick,
            Thunk onPrimaryAction,
            Thunk onSecondaryAction,
            MutableState onSettingsClick,
            MutableState onBlockedUsersClick,
            MutableState onLanguageClick,
            MutableState onSettingsItemClick) {
        this.profile = profile;
        this.onVerifyClick = onVerifyClick;
        this.onCallPricesClick = onCallPricesClick;
        this.onGameCenterClick = onGameCenterClick;
        this.onRewardsClick = onRewardsClick;
        this.wallet = wallet;
        this.onDiamondsClick = onDiamondsClick;
        this.onBeansClick = onBeansClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onSettingsClick = onSettingsClick;
        this.onBlockedUsersClick = onBlockedUsersClick;
        this.onLanguageClick = onLanguageClick;
        this.onSettingsItemClick = onSettingsItemClick;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        int i = (Integer) p1;
        SpacingAlignment spacingAlignment = SpacingAlignment.o;
        Composer skipComposer;
        // Low two bits equal to 2 mean no parameter changed; for example i = 6 gives 6 & 3 = 2. If
        // the composer also allows skipping, the previous output is kept and nothing below runs.
        if ((i & 3) == 2 && (skipComposer = (Composer) p02).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier modifierN = androidx.compose.foundation.layout.a.n(modifier, 20.0F, 24.0F);
            Arrangement.Vertical verticalArrangement = ObjectUtils.COLUMN_ARRANGEMENT;
            // Measure policy for the outer column, built from the shared column arrangement and
            // the column alignment. The same arrangement is reused later by both counter columns.
            MeasurePolicy measurePolicyHolderA = ColumnPolicies.columnMeasurePolicy(verticalArrangement, Alignments.COLUMN_ALIGNMENT, p02, 0);
            Composer composer = (Composer) p02;
            // The key hash, the local map and the materialized modifier are captured before the
            // node starts and are written into it by the ComposerUpdater calls that follow.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ObjectUtils.composedModifier(composer, modifierN);
            ComposeNodeConstants.nodeConstructor.getClass();
            Function0 factory = ComposeUiNodeSlots.NODE_FACTORY;
            // On first composition getInserting is true and a fresh node is created from the
            // factory. On recomposition the existing node is reused, and the property writes that
            // follow update it in place.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSlots.SET_MEASURE_POLICY;
            ComposerUpdater.set(composer, setMeasurePolicy, measurePolicyHolderA);
            Function2 setLocalMap = ComposeUiNodeSlots.SET_LOCAL_MAP;
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalScope);
            Function2 setCompositeKeyHash = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged node skips this write.
            if (composer.getInserting() || !ObjectUtils.equalsKey(composer.rememberedValue(), currentCompositeKeyHash)) {
                StringFormatter.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNodeSlots.SET_MODIFIER;
            ComposerUpdater.set(composer, setModifier, materializedModifier);
            UserProfile profile = this.profile;
            boolean hasBlueTick = profile.getHasBlueTick();
            // Sentinel that rememberedValue returns for a slot that has never been filled; every
            // remember block below compares against it.
            Object empty = Composer.Companion.getEmpty();
            // Verification prompt, only for profiles without any kind of verification
            if (!hasBlueTick && !profile.isVerified() && !profile.isFaceVerified()
                    && profile.getFaceVerificationStatus() != VerificationStatus.APPROVED) {
                // Both branches start a group, and the empty branch uses the shared key -12099720.
                // The single endReplaceGroup after the if closes whichever group was opened, so
                // removing either start call would unbalance the group stack.
                composer.startReplaceableGroup(5050720);
                Modifier modifierF = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                Thunk onVerify = this.onVerifyClick;
                // The click wrapper is rebuilt when onVerifyClick changes or the slot is empty, so
                // a new callback replaces the old one on recomposition.
                boolean invalidateNode = composer.changed(onVerify);
                Object rememberedValue = composer.rememberedValue();
                if (invalidateNode || rememberedValue == empty) {
                    rememberedValue = new UnitFunctionWrapper(onVerify, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier modifierF2 = androidx.compose.foundation.a.f(modifierF, false, null, (Thunk) rememberedValue, 7);
                long cardColor = ColorTokens2.CARD_BACKGROUND;
                // Full-width clickable card with 16.0 rounding, the card background and a 1.0
                // border in the accent color at 45% alpha. Its body is a remembered
                // ProfileSectionContent for this profile.
                SurfaceComposables.Surface(modifierF2, Shapes.rounded(16.0F), cardColor, 0L, 0.0F, 0.0F,
                        ComposeUtils.border(ColorPalette.withAlpha(ColorTokens2.ACCENT, 0.45F), 1.0F),
                        CollectionUtils.rememberLambda(753077216, new ProfileSectionContent(profile, 16, (byte) 0), composer),
                        composer, 14156160, 56);
                // The 24.0 spacer sits inside the group, so it disappears together with the card
                // for any verified profile.
                SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
            } else {
                composer.startReplaceableGroup(-12099720);
            }
            composer.endReplaceGroup();
            UserRole role = profile.getRole();
            UserRole girl = UserRole.GIRL;
            // The level card is shown for the GIRL role only; any other role, including null,
            // takes the empty group.
            if (role == girl) {
                composer.startReplaceableGroup(7060047);
                ProfileViews.renderLevelCard(profile, composer, 0);
                SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
            } else {
                composer.startReplaceableGroup(-12099720);
            }
            composer.endReplaceGroup();
            UserRole role2 = profile.getRole();
            Thunk onCallPrices = this.onCallPricesClick;
            // The call-price section needs both the GIRL role and a display level of at least 4:
            // level 3 hides it and level 4 shows it. The same test guards the Call Prices row
            // further down, and both use the onCallPrices captured here.
            if (role2 == girl && profile.getDisplayProfileLevel() >= 4) {
                composer.startReplaceableGroup(7351230);
                ProfileViews.renderProfileSection(profile, onCallPrices, composer, 0);
                SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
            } else {
                composer.startReplaceableGroup(-12099720);
            }
            composer.endReplaceGroup();

            // Like counters row
            Modifier countersModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
            // The two counters share the full-width row evenly (at the start they ran together).
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceEvenly();
            Alignment.Vertical rowAlignment = Alignments.ROW_ALIGNMENT;
            // Row for the two like counters. With the space-evenly arrangement, the leftover width
            // is split into equal gaps around both columns.
            MeasurePolicy countersPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 6);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier countersMaterialized = ObjectUtils.composedModifier(composer, countersModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, countersPolicy);
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalScope2);
            if (composer.getInserting() || !ObjectUtils.equalsKey(composer.rememberedValue(), currentCompositeKeyHash2)) {
                StringFormatter.setCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, countersMaterialized);
            Alignment.Horizontal statAlignment = Alignments.CENTER_HORIZONTALLY;
            // Each counter is a centered column holding the number above its label. Both columns
            // reuse the outer column's vertical arrangement.
            MeasurePolicy iLikePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, statAlignment, composer, 48);
            int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier iLikeMaterialized = ObjectUtils.composedModifier(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, iLikePolicy);
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalScope3);
            if (composer.getInserting() || !ObjectUtils.equalsKey(composer.rememberedValue(), currentCompositeKeyHash3)) {
                StringFormatter.setCompositeKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, iLikeMaterialized);
            // Counts are shown as plain decimal strings with no grouping or abbreviation, so 0
            // appears as 0 and 1200 as 1200.
            String string2 = String.valueOf(profile.getILikeCount());
            long countSize = SizeDp.sp(20);
            FontWeight current = TextColorStyle.STRONG;
            // Count text at 20 sp in the STRONG weight. The trailing integers are Compose change
            // and default masks and must stay in step with which arguments are supplied.
            TextComposable.text(string2, null, 0L, countSize, null, current, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            long labelSize = SizeDp.sp(14);
            long secondaryText = ColorTokens2.SECONDARY_TEXT;
            // Label in the secondary text color at 14 sp, with the default weight.
            TextComposable.text("I Like", null, secondaryText, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            // Closes the I Like column. The endNode after Like Me closes that column, and the next
            // one closes the row, in reverse order of the startNode calls.
            composer.endNode();
            MeasurePolicy likeMePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, statAlignment, composer, 48);
            int currentCompositeKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
            Modifier likeMeMaterialized = ObjectUtils.composedModifier(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, likeMePolicy);
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalScope4);
            if (composer.getInserting() || !ObjectUtils.equalsKey(composer.rememberedValue(), currentCompositeKeyHash4)) {
                StringFormatter.setCompositeKeyHash(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, likeMeMaterialized);
            TextComposable.text(String.valueOf(profile.getLikeMeCount()), null, 0L, SizeDp.sp(20), null, current, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199680, 0, 131030);
            TextComposable.text("Like Me", null, secondaryText, SizeDp.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            composer.endNode();
            // Closes the counters row that was opened before the two columns.
            composer.endNode();
            // A 30.0 spacer separates the counters from the wallet row.
            SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 30.0F));

            // Diamonds and beans cards
            Modifier walletModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
            // The wallet row places its children with a SpacedArrangement of 12.0; the button row
            // below repeats the same construction.
            MeasurePolicy walletPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, true, spacingAlignment), rowAlignment, composer, 6);
            int currentCompositeKeyHash5 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope5 = composer.getCurrentCompositionLocalMap();
            Modifier walletMaterialized = ObjectUtils.composedModifier(composer, walletModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, walletPolicy);
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalScope5);
            if (composer.getInserting() || !ObjectUtils.equalsKey(composer.rememberedValue(), currentCompositeKeyHash5)) {
                StringFormatter.setCompositeKeyHash(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, setCompositeKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, walletMaterialized);
            DatingUiState datingUiState = this.wallet;
            // The diamond count comes from the wallet's gems field, and the beans chip reads beans
            // the same way.
            String string = String.valueOf(datingUiState.gems);
            ImageVector diamondIcon = ProfileIcons.diamondIcon();
            long accent = ColorTokens2.ACCENT;
            RowScopeInstance boxScopeInstance = RowScopeInstance.INSTANCE;
            // Each chip gets weight 1.0 with fill true, so the two chips take equal halves of the
            // width left after the spacing.
            Modifier diamondsModifier = boxScopeInstance.weight(modifier, 1.0F, true);
            ProfileViews.renderInfoChip("My Diamonds", string, diamondIcon, accent, this.onDiamondsClick, diamondsModifier, composer, 3078);
            String string3 = String.valueOf(datingUiState.beans);
            // The circle icon is built lazily and cached in a static field of ProfileIconCache.
            // The first composition builds it, and every later composition that reads the same
            // field reuses the stored vector.
            ImageVector circleIcon = ProfileIconCache.circleIcon;
            if (circleIcon == null) {
                ImageVectorBuilder imageVector = new ImageVectorBuilder("Filled.Circle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = ColorTokens.DEFAULT_FILL_TYPE;
                SolidColor path = Brushes.solid(ColorPalette.ICON_FILL);
                // Path of a circle of radius 10 centered at (12,12) in the 24 by 24 viewport. It
                // starts at the top point, curves to the left point, then follows three reflected
                // curves around the bottom and right back to the top before closing.
                ArrayList pathData = new ArrayList<>(32);
                pathData.add(new PathNode.MoveTo(12.0F, 2.0F));
                pathData.add(new PathNode.CurveTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F));
                pathData.add(new PathNode.RelativeReflectiveCurveTo(4.47F, 10.0F, 10.0F, 10.0F));
                pathData.add(new PathNode.RelativeReflectiveCurveTo(10.0F, -4.47F, 10.0F, -10.0F));
                pathData.add(new PathNode.ReflectiveCurveTo(17.53F, 2.0F, 12.0F, 2.0F));
                pathData.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.a(imageVector, pathData, path);
                circleIcon = imageVector.build();
                ProfileIconCache.circleIcon = circleIcon;
            }
            long highlight = ColorTokens2.HIGHLIGHT;
            Modifier beansModifier = boxScopeInstance.weight(modifier, 1.0F, true);
            // The beans chip uses the highlight color, the same color the primary button's colors
            // are built from.
            ProfileViews.renderInfoChip("Beans Center", string3, circleIcon, highlight, this.onBeansClick, beansModifier, composer, 3078);
            composer.endNode();
            SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 16.0F));

            // Primary and secondary action buttons
            Modifier buttonsModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
            MeasurePolicy buttonsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, true, spacingAlignment), rowAlignment, composer, 6);
            int currentCompositeKeyHash6 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope6 = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ObjectUtils.composedModifier(composer, buttonsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
            ComposerUpdater.set(composer, setLocalMap, currentCompositionLocalScope6);
            if (composer.getInserting() || !ObjectUtils.equalsKey(composer.rememberedValue(), currentCompositeKeyHash6)) {
                StringFormatter.setCompositeKeyHash(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, setCompositeKeyHash);
            }
            ComposerUpdater.set(composer, setModifier, buttonsMaterialized);
            // Both buttons take weight 1.0 in the row, so they split the width evenly.
            Modifier buttonShape$iv = androidx.compose.foundation.layout.d.h(boxScopeInstance.weight(modifier, 1.0F, true), 48.0F);
            // The filled button's container color is HIGHLIGHT; the other color arguments are left
            // at 0L.
            ButtonColors buttonColors = ButtonDefaults.buttonColors(highlight, 0L, 0L, 0L, composer, 14);
            Shape primaryShape = Shapes.rounded(14.0F);
            PaddingValues primaryPadding = androidx.compose.foundation.layout.a.c(8.0F, 0.0F, 2);
            Function3 primaryContent = UserScopeComponent.PRIMARY_BUTTON_CONTENT;
            // Filled primary button bound to onPrimaryAction with 14.0 rounding; its label comes
            // from the shared PRIMARY_BUTTON_CONTENT lambda.
            FirestoreFieldReader.filledButton(this.onPrimaryAction, buttonShape$iv, false, primaryShape, buttonColors, null, null, primaryPadding, primaryContent, composer, 817889280, 356);
            Modifier buttonShape$iv2 = androidx.compose.foundation.layout.d.h(boxScopeInstance.weight(modifier, 1.0F, true), 48.0F);
            Shape secondaryShape = Shapes.rounded(14.0F);
            BorderStroke secondaryBorder = ComposeUtils.border(ColorPalette.withAlpha(accent, 0.65F), 1.0F);
            PaddingValues secondaryPadding = androidx.compose.foundation.layout.a.c(8.0F, 0.0F, 2);
            Function3 secondaryContent = UserScopeComponent.SECONDARY_BUTTON_CONTENT;
            // Outlined secondary button bound to onSecondaryAction, with a 1.0 border in the
            // accent color at 65% alpha.
            FirestoreFieldReader.outlinedButton(this.onSecondaryAction, buttonShape$iv2, false, secondaryShape, null, secondaryBorder, secondaryPadding, secondaryContent, composer, 819462144, 308);
            // Closes the button row; the wallet row was already closed at its own endNode.
            composer.endNode();
            SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
            // GIRL-only card; clicking it runs the remembered wrapper around onSettingsClick.
            if (profile.getRole() == girl) {
                composer.startReplaceableGroup(12053062);
                Modifier modifierF3 = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                Object rememberedValue3 = composer.rememberedValue();
                // There is no changed check here. The wrapper is created once while the slot is
                // empty and then reused, so it keeps pointing at the MutableState seen at first
                // composition.
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new MutableStateThunk(this.onSettingsClick, 8);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Modifier modifierF4 = androidx.compose.foundation.a.f(modifierF3, false, null, (Thunk) rememberedValue3, 7);
                long girlCardColor = ColorTokens2.CARD_BACKGROUND;
                SurfaceComposables.Surface(modifierF4, Shapes.rounded(12.0F), girlCardColor, 0L, 0.0F, 0.0F,
                        ComposeUtils.border(ColorPalette.withAlpha(accent, 0.35F), 1.0F), UserScopeComponent.GIRL_CARD_CONTENT,
                        composer, 14156160, 56);
                SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
            } else {
                composer.startReplaceableGroup(-12099720);
            }
            composer.endReplaceGroup();
            // The blocked users row is left out for guest profiles.
            if (!profile.isGuest()) {
                composer.startReplaceableGroup(13600706);
                // The block icon is built lazily and cached in FlowBuilders.blockIcon, in the same
                // way as the circle icon.
                ImageVector blockIcon = FlowBuilders.blockIcon;
                if (blockIcon == null) {
                    ImageVectorBuilder imageVector4 = new ImageVectorBuilder("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType3 = ColorTokens.DEFAULT_FILL_TYPE;
                    SolidColor path3 = Brushes.solid(ColorPalette.ICON_FILL);
                    // The path is an outer circle of radius 10 followed by two inner closed
                    // subpaths. Each subpath is bounded by a diagonal line and part of a radius 8
                    // arc.
                    PathNodeBuilder pathBuilderC = PathFactory.start(12.0F, 2.0F);
                    pathBuilderC.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    pathBuilderC.smoothCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    pathBuilderC.smoothCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    pathBuilderC.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    pathBuilderC.close();
                    pathBuilderC.moveTo(4.0F, 12.0F);
                    pathBuilderC.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                    pathBuilderC.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                    pathBuilderC.lineTo(5.69F, 16.9F);
                    pathBuilderC.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                    pathBuilderC.close();
                    pathBuilderC.moveTo(12.0F, 20.0F);
                    pathBuilderC.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                    pathBuilderC.lineTo(18.31F, 7.1F);
                    pathBuilderC.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                    pathBuilderC.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                    pathBuilderC.close();
                    ImageVectorBuilder.a(imageVector4, pathBuilderC.nodes, path3);
                    blockIcon = imageVector4.build();
                    FlowBuilders.blockIcon = blockIcon;
                }
                // The row title and subtitle come from string resources, unlike the hard-coded
                // English texts of most other rows.
                String title$iv = StringResources.getString(composer, R.string.profile_blocked_users_row);
                String subtitle$iv = StringResources.getString(composer, R.string.profile_blocked_users_subtitle);
                Object rememberedValue$iv = composer.rememberedValue();
                if (rememberedValue$iv == empty) {
                    rememberedValue$iv = new MutableStateThunk(this.onBlockedUsersClick, 9);
                    composer.updateRememberedValue(rememberedValue$iv);
                }
                ProfileViews.renderStatRow(blockIcon, title$iv, subtitle$iv, (Thunk) rememberedValue$iv, composer, 3072, 0);
            } else {
                composer.startReplaceableGroup(-12099720);
            }
            composer.endReplaceGroup();
            // The Game Center row is always shown and takes onGameCenterClick directly, with no
            // remembered wrapper.
            ProfileViews.renderStatRow(ProfileIcons.gameCenterIcon(), StringResources.getString(composer, R.string.profile_game_center),
                    StringResources.getString(composer, R.string.profile_play_win), this.onGameCenterClick, composer, 0, 0);
            // Same GIRL and level 4 condition as the call-price section above, so the section and
            // this row always appear together.
            if (profile.getRole() == girl && profile.getDisplayProfileLevel() >= 4) {
                composer.startReplaceableGroup(14421772);
                ProfileViews.renderStatRow(ProfileIcons.callPricesIcon(), "Call Prices", "Set per min", onCallPrices, composer, 432, 0);
            } else {
                composer.startReplaceableGroup(-12099720);
            }
            composer.endReplaceGroup();
            ProfileViews.renderStatRow(ProfileIcons.rewardsIcon(), "My Rewards", "New!", this.onRewardsClick, composer, 432, 0);
            ImageVector languageIcon = FlowBuilders.languageIcon();
            // The row subtitle is the label of the wallet's selected language, so it follows the
            // current selection.
            String string6 = datingUiState.selectedLanguage.getLabel();
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new MutableStateThunk(this.onLanguageClick, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            ProfileViews.renderStatRow(languageIcon, "Language", string6, (Thunk) rememberedValue5, composer, 3120, 0);
            // The level row has a null click handler and is display-only; the history row below
            // also passes null.
            ProfileViews.renderStatRow(ProfileIcons.levelIcon(), "My Level", LevelLabels.prefixed(profile.getLevel(), "Lv."), null, composer, 48, 8);
            // The history icon is also built once and cached in a static field.
            ImageVector historyIcon = ProfileIconCache.historyIcon;
            if (historyIcon == null) {
                ImageVectorBuilder imageVector6 = new ImageVectorBuilder("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType4 = ColorTokens.DEFAULT_FILL_TYPE;
                SolidColor path4 = Brushes.solid(ColorPalette.ICON_FILL);
                PathNodeBuilder pathBuilderC2 = PathFactory.start(13.0F, 3.0F);
                pathBuilderC2.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                pathBuilderC2.lineTo(1.0F, 12.0F);
                pathBuilderC2.lineToRelative(3.89F, 3.89F);
                pathBuilderC2.lineToRelative(0.07F, 0.14F);
                pathBuilderC2.lineTo(9.0F, 12.0F);
                pathBuilderC2.lineTo(6.0F, 12.0F);
                pathBuilderC2.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                pathBuilderC2.smoothCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                pathBuilderC2.smoothCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                pathBuilderC2.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                pathBuilderC2.lineToRelative(-1.42F, 1.42F);
                pathBuilderC2.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                pathBuilderC2.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                pathBuilderC2.smoothCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
                pathBuilderC2.close();
                pathBuilderC2.moveTo(12.0F, 8.0F);
                pathBuilderC2.verticalLineToRelative(5.0F);
                pathBuilderC2.lineToRelative(4.28F, 2.54F);
                pathBuilderC2.lineToRelative(0.72F, -1.21F);
                pathBuilderC2.lineToRelative(-3.5F, -2.08F);
                pathBuilderC2.lineTo(13.5F, 8.0F);
                pathBuilderC2.lineTo(12.0F, 8.0F);
                pathBuilderC2.close();
                ImageVectorBuilder.a(imageVector6, pathBuilderC2.nodes, path4);
                historyIcon = imageVector6.build();
                ProfileIconCache.historyIcon = historyIcon;
            }
            // Shows whole hours from integer division of the total live minutes: 125 gives "2h
            // streamed" and 59 gives "0h streamed".
            ProfileViews.renderStatRow(historyIcon, "Streaming History", profile.getTotalLiveMinutes() / 60L + "h streamed", null, composer, 48, 8);
            ImageVector settingsIcon = ProfileIcons.settingsIcon();
            String title$iv3 = StringResources.getString(composer, R.string.profile_settings);
            Object rememberedValue$iv3 = composer.rememberedValue();
            if (rememberedValue$iv3 == empty) {
                rememberedValue$iv3 = new MutableStateThunk(this.onSettingsItemClick, 1);
                composer.updateRememberedValue(rememberedValue$iv3);
            }
            // Settings row with an empty subtitle, opened through the remembered wrapper around
            // onSettingsItemClick.
            ProfileViews.renderStatRow(settingsIcon, title$iv3, "", (Thunk) rememberedValue$iv3, composer, 3456, 0);
            // The referral card appears only when the code is non-empty; an empty string takes the
            // empty group.
            if (profile.getReferralCode().length() > 0) {
                composer.startReplaceableGroup(15320648);
                SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
                // The background is the theme scheme's cardTint at 75% alpha, read from the
                // current composition local. It therefore follows theme changes, unlike the fixed
                // token colors used above.
                long referralColor = ColorPalette.withAlpha((ThemeColors.of(composer.consume(ColorKeys.SCHEME))).cardTint, 0.75F);
                Shape referralShape = Shapes.rounded(12.0F);
                // No border here, unlike the verification and GIRL cards; the body is a remembered
                // ProfileSectionContent for this profile.
                SurfaceComposables.Surface(androidx.compose.foundation.layout.d.f(modifier, 1.0F), referralShape, referralColor, 0L, 0.0F, 0.0F, null,
                        CollectionUtils.rememberLambda(-1063233060, new ProfileSectionContent(profile, 7, (byte) 0), composer), composer, 12582918, 120);
            } else {
                composer.startReplaceableGroup(-12099720);
            }
            composer.endReplaceGroup();
            SizeDp.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 100.0F));
            // Closes the outer column node started at the top of this method.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
