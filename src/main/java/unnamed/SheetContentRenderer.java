/*
 * Draws one of several small pieces of Compose UI content, such as icons, labels, a "LIVE" badge,
 * a ranking header, a filters hint and a close image, chosen by the integer the instance was built
 * with. Each instance is a two-argument function: the caller passes the current Composer and a
 * boxed int of change flags, and invoke emits the chosen content into that composition and returns
 * Unit. Almost every branch first tries to skip its group when nothing changed. Layout branches
 * then open a node, configure it, emit children and close it, in that order. Two vector icons are
 * built on first use and cached in static fields on Utils, so later calls from any instance reuse
 * them.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;

import java.util.ArrayList;

/**
 * Implements kotlin's Function2 so an instance can be handed to any API that expects a composable
 * lambda taking (Composer, Int); the selector is the only state, so instances with equal index
 * behave the same.
 */
public final class SheetContentRenderer implements Function2 {
    /**
     * Branch selector read once per invoke: values 0 through 28 each have their own case, and any
     * other value, including negatives, draws the default close image.
     */
    public final int index;

    /**
     * Stores the branch selector without validating it; out-of-range values are not rejected here
     * and simply reach the default branch when invoked.
     */
    public SheetContentRenderer(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Change flags from the caller; only the lowest two bits are inspected, to decide whether
        // this group may be skipped.
        int intValue = ((Integer) obj2).intValue();
        int i = this.index;
        // Empty modifier used as the starting point for every modifier chain built below, so each
        // branch begins with no inherited padding or size.
        Modifier modifier3 = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Each case emits its content and returns immediately, so there is no fall-through between
        // branches.
        switch (i) {
            case 0:
                // Skip check shared by all branches: if the low two bits equal 2 and the composer
                // reports it is skipping, the group is skipped and the previously emitted content
                // stays. For example intValue 6 gives 6 & 3 = 2, so skipping is possible, while
                // intValue 3 gives 3 and always redraws.
                if ((intValue & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Back arrow icon with the fixed description "Back"; no modifier or colour is
                // passed, leaving those to IconButtonCompose.Icon.
                IconButtonCompose.Icon(AutoMirroredIcons.arrowBack(), "Back", null, 0L, composer, 48, 12);
                return unit;
            case 1:
                if ((intValue & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The camera vector is built at most once per process in the normal flow: after
                // the first build it sits in this static field and later calls, from this or any
                // other instance, go straight to drawing.
                ImageVector imageVector = Utils.cachedCameraIcon;
                if (imageVector == null) {
                    // Builder for a 24 by 24 icon whose viewport matches its size, so the path
                    // coordinates below are in the same units as the icon.
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int blendMode = ColorTokens.defaultBlendMode;
                    SolidColor solidColor = Brushes.solid(Color2.defaultColor);
                    // First path, built as an explicit node list instead of through the path
                    // builder; the capacity of 32 only presizes the list and it ends up holding
                    // four nodes.
                    ArrayList arrayList = new ArrayList(32);
                    // Traces a full circle of radius 3.2 around (12, 12): move to the centre,
                    // shift left to (8.8, 12), arc 6.4 right to (15.2, 12), then arc 6.4 back to
                    // (8.8, 12).
                    arrayList.add(new PathNode.MoveTo(12.0f, 12.0f));
                    arrayList.add(new PathNode.RelativeMoveTo(-3.2f, 0.0f));
                    arrayList.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f));
                    arrayList.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f));
                    // Adds the circle as the first filled path of the icon, using a solid brush of
                    // Color2.defaultColor.
                    ImageVectorBuilder.a(imageVectorBuilder2, arrayList, solidColor);
                    // A separate brush instance for the second path, with the same colour as the
                    // first.
                    SolidColor solidColor2 = Brushes.solid(Color2.defaultColor);
                    VectorPathBuilder pathBuilder2 = new VectorPathBuilder(2, (byte) 0);
                    // Outer body outline, traced clockwise from (9, 2): down-left to (7.17, 4),
                    // left to (4, 4), rounded corner to (2, 6), down 12 to (2, 18), corner to (4,
                    // 20), right 16 to (20, 20), corner to (22, 18), up to (22, 6), corner to (20,
                    // 4), left 3.17 to (16.83, 4), up to (15, 2) and closed back at (9, 2).
                    pathBuilder2.moveTo(9.0f, 2.0f);
                    pathBuilder2.lineTo(7.17f, 4.0f);
                    pathBuilder2.lineTo(4.0f, 4.0f);
                    pathBuilder2.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder2.verticalLineToRelative(12.0f);
                    pathBuilder2.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.horizontalLineToRelative(16.0f);
                    pathBuilder2.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.lineTo(22.0f, 6.0f);
                    pathBuilder2.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder2.horizontalLineToRelative(-3.17f);
                    pathBuilder2.lineTo(15.0f, 2.0f);
                    pathBuilder2.lineTo(9.0f, 2.0f);
                    pathBuilder2.close();
                    // Second contour of the same path: a round shape of radius 5 around (12, 12),
                    // traced from (12, 17) through (7, 12), (12, 7) and (17, 12) back to (12, 17).
                    pathBuilder2.moveTo(12.0f, 17.0f);
                    pathBuilder2.relativeCurveTo(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                    pathBuilder2.relativeQuadTo(2.24f, -5.0f, 5.0f, -5.0f);
                    pathBuilder2.relativeQuadTo(5.0f, 2.24f, 5.0f, 5.0f);
                    pathBuilder2.relativeQuadTo(-2.24f, 5.0f, -5.0f, 5.0f);
                    pathBuilder2.close();
                    // Adds the body outline and the ring as the second path, drawn after the small
                    // circle.
                    ImageVectorBuilder.a(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                    imageVector = imageVectorBuilder2.build();
                    // Publishes the built vector so later calls reuse it instead of repeating the
                    // path construction.
                    Utils.cachedCameraIcon = imageVector;
                }
                ProvidableCompositionLocal colorKey = ColorKeys.colorSchemeKey;
                // Reads the colour scheme from the composition local, which ties this group to
                // that local so it recomposes when the scheme changes, and tints the camera icon
                // with the scheme's iconTint.
                IconButtonCompose.Icon(imageVector, null, androidx.compose.foundation.layout.a.m(modifier3, 6.0f), (ThemeColors.of(((Composer) composer).consume(colorKey))).iconTint, composer, 432, 0);
                return unit;
            case 2:
                if ((intValue & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Close icon with the fixed description "Remove", tinted with the colour scheme's
                // textTint read from the composition local.
                ImageVector defaultIcon = LiveIcons.closeIcon();
                ProvidableCompositionLocal colorKey2 = ColorKeys.colorSchemeKey;
                IconButtonCompose.Icon(defaultIcon, "Remove", androidx.compose.foundation.layout.d.o(modifier3, 20.0f), (ThemeColors.of(((Composer) composer).consume(colorKey2))).textTint, composer, 432, 0);
                return unit;
            case 3:
                if ((intValue & 3) == 2) {
                    Composer composerImpl4 = (Composer) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Fixed label "Male"; only the text and the composer are supplied, with every
                // other styling argument left at the values shown.
                MessageText.Text("Male", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            case 4:
                if ((intValue & 3) == 2) {
                    Composer composerImpl5 = (Composer) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // Fixed label "Female", set up the same way as the case above.
                MessageText.Text("Female", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            case 5:
                if ((intValue & 3) == 2) {
                    Composer composerImpl6 = (Composer) composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Close icon with no description, tinted with Color2.contentColor instead of a
                // theme colour, so it does not follow the colour scheme local.
                IconButtonCompose.Icon(LiveIcons.closeIcon(), null, null, Color2.contentColor, composer, 3120, 4);
                return unit;
            case 6:
                // Emits nothing: the skip check runs, and whether or not the group is skipped,
                // control reaches the same return below.
                if ((intValue & 3) == 2) {
                    Composer composerImpl7 = (Composer) composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                    }
                }
                return unit;
            case 7:
                if ((intValue & 3) == 2) {
                    Composer composerImpl8 = (Composer) composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // Title "Top-up Coins" at 22 sp in bold and Color2.contentColor; the trailing
                // integers differ from plain labels because more arguments are supplied.
                MessageText.Text("Top-up Coins", null, Color2.contentColor, TextUnitSpec.sp(22), null, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                return unit;
            case 8:
                if ((intValue & 3) == 2) {
                    Composer composerImpl9 = (Composer) composer;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                // Explanatory message at 15 sp with 21 sp passed in the later size slot, coloured
                // by passing contentColor through Color2.withAlpha with 0.88.
                MessageText.Text("You don't have enough coins for this gift. Please top up to continue.", null, Color2.withAlpha(Color2.contentColor, 0.88f), TextUnitSpec.sp(15), null, null, 0L, null, TextUnitSpec.sp(21), 0, false, 0, 0, null, composer, 3462, 6, 130034);
                return unit;
            case 9:
                if ((intValue & 3) == 2) {
                    Composer composerImpl10 = (Composer) composer;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds a row-style node by hand. The row's measure policy spaces children 4
                // apart and centres them vertically, and its children are a small square dot and
                // the "LIVE" label.
                Modifier rowModifier = androidx.compose.foundation.layout.a.n(modifier3, 6.0f, 3.0f);
                MeasurePolicy rememberBoxMeasurePolicy = RowPolicies.rememberMeasurePolicy(new SpacedArrangement(4.0f, true, null), AlignmentCompanion.centerVertically, composer, 54);
                Composer composerImpl11 = (Composer) composer;
                // The compound key hash and the current composition locals are captured before the
                // node is opened, so the values written into the node describe this call site.
                int keyHash = composerImpl11.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composerImpl11.getCurrentCompositionLocalMap();
                // The modifier is materialized against the composer before the node exists; it is
                // only written into the node after the node has been created or reused.
                Modifier materialize = LayoutSupport.materializeModifier(composer, rowModifier);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 composeNodeFactory = ComposeUiNodeSlots.constructor;
                Composer composerImpl12 = (Composer) composer;
                // Opens a reusable node; every path from here must reach the endNode call below,
                // or the composer's group structure is left unbalanced.
                composerImpl12.startReusableNode();
                // On first composition a new node is created from the factory; on recomposition
                // the existing node at this position is reused instead.
                if (composerImpl12.getInserting()) {
                    composerImpl12.createNode(composeNodeFactory);
                } else {
                    composerImpl12.useNode();
                }
                // Writes the measure policy and the composition locals into the node; these
                // setters must run after the node is created or reused, since they act on the
                // current node.
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap);
                Function2 updateBlock = ComposeUiNodeSlots.setCompoundKey;
                // The compound key is only rewritten when the node is new or the remembered value
                // differs from the current hash, avoiding needless updates on ordinary
                // recomposition.
                if (composerImpl12.getInserting() || !ObjectUtils.areEqual(composerImpl12.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.updateCompoundKey(keyHash, composerImpl12, keyHash, updateBlock);
                }
                // The materialized modifier is set last, after the policy, locals and key are in
                // place.
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialize);
                Modifier dotModifier = androidx.compose.foundation.layout.d.o(modifier3, 5.0f);
                long liveColor = Color2.contentColor;
                // First child: a Box with a rectangle-shaped background in contentColor, acting as
                // the badge dot; because it is emitted before endNode it becomes a child of the
                // row.
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a.b(dotModifier, liveColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                // Second child: the "LIVE" label at 9 sp, semi-bold, in the same colour as the dot
                // so the two match.
                MessageText.Text("LIVE", null, liveColor, TextUnitSpec.sp(9), null, TextWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                // Closes the node opened by startReusableNode; the children emitted above belong
                // to it.
                composerImpl12.endNode();
                return unit;
            case 10:
                if ((intValue & 3) == 2) {
                    Composer composerImpl13 = (Composer) composer;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                // Box-style node whose single child is centred; it follows the same open,
                // configure, emit and close sequence as the row above, with no extra modifier.
                MeasurePolicy rememberBoxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(AlignmentCompanion.center, false);
                Composer composerImpl14 = (Composer) composer;
                int keyHash2 = composerImpl14.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composerImpl14.getCurrentCompositionLocalMap();
                Modifier materialize2 = LayoutSupport.materializeModifier(composer, modifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 composeNodeFactory2 = ComposeUiNodeSlots.constructor;
                Composer composerImpl15 = (Composer) composer;
                composerImpl15.startReusableNode();
                if (composerImpl15.getInserting()) {
                    composerImpl15.createNode(composeNodeFactory2);
                } else {
                    composerImpl15.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy2);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap2);
                Function2 updateBlock2 = ComposeUiNodeSlots.setCompoundKey;
                if (composerImpl15.getInserting() || !ObjectUtils.areEqual(composerImpl15.rememberedValue(), Integer.valueOf(keyHash2))) {
                    ComposeHelper.updateCompoundKey(keyHash2, composerImpl15, keyHash2, updateBlock2);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialize2);
                // Leaderboard icon with the description "Leaderboard", tinted with a fixed colour
                // built from a long instead of a theme colour.
                IconButtonCompose.Icon(LiveIcons.leaderboardIcon(), "Leaderboard", androidx.compose.foundation.layout.d.o(modifier3, 22.0f), ColorFactory.colorFromLong(4294956800L), composer, 3504, 0);
                // Ends the box node; the icon above is its only child.
                composerImpl15.endNode();
                return unit;
            case 11:
                if ((intValue & 3) == 2) {
                    Composer composerImpl16 = (Composer) composer;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                // Block-confirmation title resolved from string resources, styled like the top-up
                // title at 22 sp in bold.
                MessageText.Text(ComposeUtils2.stringResource(composer, R.string.profile_block_confirm_title), null, Color2.contentColor, TextUnitSpec.sp(22), null, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                return unit;
            case 12:
                if ((intValue & 3) == 2) {
                    Composer composerImpl17 = (Composer) composer;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                // Block-confirmation message from string resources, styled like the coin message:
                // 15 sp, 21 sp in the later size slot, contentColor through withAlpha 0.88.
                MessageText.Text(ComposeUtils2.stringResource(composer, R.string.profile_block_confirm_message), null, Color2.withAlpha(Color2.contentColor, 0.88f), TextUnitSpec.sp(15), null, null, 0L, null, TextUnitSpec.sp(21), 0, false, 0, 0, null, composer, 3456, 6, 130034);
                return unit;
            case 13:
                if ((intValue & 3) == 2) {
                    Composer composerImpl18 = (Composer) composer;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                // Report title from string resources, passed with no styling.
                MessageText.Text(ComposeUtils2.stringResource(composer, R.string.profile_report_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            case 14:
                if ((intValue & 3) == 2) {
                    Composer composerImpl19 = (Composer) composer;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                // Report hint from string resources, passed with no styling.
                MessageText.Text(ComposeUtils2.stringResource(composer, R.string.profile_report_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            case 15:
                if ((intValue & 3) == 2) {
                    Composer composerImpl20 = (Composer) composer;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                // Close icon whose description comes from string resources, tinted with
                // contentColor.
                IconButtonCompose.Icon(LiveIcons.closeIcon(), ComposeUtils2.stringResource(composer, R.string.profile_sheet_photo_lightbox_cd), null, Color2.contentColor, composer, 3072, 4);
                return unit;
            case 16:
                if ((intValue & 3) == 2) {
                    Composer composerImpl21 = (Composer) composer;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                // Smaller variant of the "LIVE" badge row: different padding arguments, spacing 3
                // instead of 4 and an 8 sp label instead of 9 sp; the node sequence is identical.
                Modifier rowModifier2 = androidx.compose.foundation.layout.a.n(modifier3, 5.0f, 2.0f);
                MeasurePolicy rememberBoxMeasurePolicy3 = RowPolicies.rememberMeasurePolicy(new SpacedArrangement(3.0f, true, null), AlignmentCompanion.centerVertically, composer, 54);
                Composer composerImpl22 = (Composer) composer;
                int keyHash3 = composerImpl22.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composerImpl22.getCurrentCompositionLocalMap();
                Modifier materialize3 = LayoutSupport.materializeModifier(composer, rowModifier2);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 composeNodeFactory3 = ComposeUiNodeSlots.constructor;
                Composer composerImpl23 = (Composer) composer;
                composerImpl23.startReusableNode();
                if (composerImpl23.getInserting()) {
                    composerImpl23.createNode(composeNodeFactory3);
                } else {
                    composerImpl23.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy3);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap3);
                Function2 updateBlock3 = ComposeUiNodeSlots.setCompoundKey;
                if (composerImpl23.getInserting() || !ObjectUtils.areEqual(composerImpl23.rememberedValue(), Integer.valueOf(keyHash3))) {
                    ComposeHelper.updateCompoundKey(keyHash3, composerImpl23, keyHash3, updateBlock3);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialize3);
                Modifier dotModifier2 = androidx.compose.foundation.layout.d.o(modifier3, 5.0f);
                long liveColor2 = Color2.contentColor;
                // Dot child of the compact badge, coloured the same way as in the larger badge.
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a.b(dotModifier2, liveColor2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                MessageText.Text("LIVE", null, liveColor2, TextUnitSpec.sp(8), null, TextWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                // Closes the compact badge row after its two children.
                composerImpl23.endNode();
                return unit;
            case 17:
                if ((intValue & 3) == 2) {
                    Composer composerImpl24 = (Composer) composer;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector defaultIcon2 = LiveIcons.closeIcon();
                ProvidableCompositionLocal colorKey3 = ColorKeys.colorSchemeKey;
                // Close icon with no description whose tint is the theme's textTint passed through
                // Color2.withAlpha with 0.45.
                IconButtonCompose.Icon(defaultIcon2, null, androidx.compose.foundation.layout.d.o(modifier3, 14.0f), Color2.withAlpha((ThemeColors.of(((Composer) composer).consume(colorKey3))).textTint, 0.45f), composer, 432, 0);
                return unit;
            case 18:
                if ((intValue & 3) == 2) {
                    Composer composerImpl25 = (Composer) composer;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return unit;
                    }
                }
                // Box node centring one refresh icon, opened and configured in the same order as
                // the other layout branches.
                MeasurePolicy rememberBoxMeasurePolicy4 = BoxComposables.boxMeasurePolicy(AlignmentCompanion.center, false);
                Composer composerImpl26 = (Composer) composer;
                int keyHash4 = composerImpl26.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap4 = composerImpl26.getCurrentCompositionLocalMap();
                Modifier materialize4 = LayoutSupport.materializeModifier(composer, modifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 composeNodeFactory4 = ComposeUiNodeSlots.constructor;
                Composer composerImpl27 = (Composer) composer;
                composerImpl27.startReusableNode();
                if (composerImpl27.getInserting()) {
                    composerImpl27.createNode(composeNodeFactory4);
                } else {
                    composerImpl27.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy4);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap4);
                Function2 updateBlock4 = ComposeUiNodeSlots.setCompoundKey;
                if (composerImpl27.getInserting() || !ObjectUtils.areEqual(composerImpl27.rememberedValue(), Integer.valueOf(keyHash4))) {
                    ComposeHelper.updateCompoundKey(keyHash4, composerImpl27, keyHash4, updateBlock4);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialize4);
                // Refresh icon described as "Refresh", tinted with the theme's textTint through
                // withAlpha 0.7. The colour scheme is consumed through the same composer that
                // opened the node.
                IconButtonCompose.Icon(LiveIcons.refreshIcon(), "Refresh", androidx.compose.foundation.layout.d.o(modifier3, 20.0f), Color2.withAlpha((ThemeColors.of(composerImpl27.consume(ColorKeys.colorSchemeKey))).textTint, 0.7f), composer, 432, 0);
                composerImpl27.endNode();
                return unit;
            case 19:
                if ((intValue & 3) == 2) {
                    Composer composerImpl28 = (Composer) composer;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return unit;
                    }
                }
                // Row node with start arrangement and top alignment holding an icon, a spacer and
                // a label for the active-filters hint.
                Modifier rowModifier3 = androidx.compose.foundation.layout.a.o(modifier3, 0.0f, 9.0f, 1);
                MeasurePolicy rememberBoxMeasurePolicy5 = RowPolicies.rememberMeasurePolicy(ObjectUtils.startArrangement, AlignmentCompanion.topStart, composer, 54);
                Composer composerImpl29 = (Composer) composer;
                int keyHash5 = composerImpl29.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap5 = composerImpl29.getCurrentCompositionLocalMap();
                Modifier materialize5 = LayoutSupport.materializeModifier(composer, rowModifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 composeNodeFactory5 = ComposeUiNodeSlots.constructor;
                Composer composerImpl30 = (Composer) composer;
                composerImpl30.startReusableNode();
                if (composerImpl30.getInserting()) {
                    composerImpl30.createNode(composeNodeFactory5);
                } else {
                    composerImpl30.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy5);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap5);
                Function2 updateBlock5 = ComposeUiNodeSlots.setCompoundKey;
                if (composerImpl30.getInserting() || !ObjectUtils.areEqual(composerImpl30.rememberedValue(), Integer.valueOf(keyHash5))) {
                    ComposeHelper.updateCompoundKey(keyHash5, composerImpl30, keyHash5, updateBlock5);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialize5);
                // Second lazily cached vector, handled like the camera icon: built on the first
                // call, stored in Utils and reused afterwards.
                ImageVector imageVector2 = Utils.cachedFilterOffIcon;
                if (imageVector2 == null) {
                    ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.FilterListOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int blendMode2 = ColorTokens.defaultBlendMode;
                    SolidColor solidColor3 = Brushes.solid(Color2.defaultColor);
                    VectorPathBuilder pathBuilder3 = new VectorPathBuilder(2, (byte) 0);
                    // First bar: from (10.83, 8) right to x 21, up to y 6, left to x 8.83, then
                    // back down-right to the start, giving a bar whose left end is slanted.
                    pathBuilder3.moveTo(10.83f, 8.0f);
                    pathBuilder3.horizontalLineTo(21.0f);
                    pathBuilder3.verticalLineTo(6.0f);
                    pathBuilder3.horizontalLineTo(8.83f);
                    pathBuilder3.lineTo(10.83f, 8.0f);
                    pathBuilder3.close();
                    // Middle bar: from (15.83, 13) right to x 18, up 2, left 4.17 to (13.83, 11),
                    // then back to the start, again slanting on the left.
                    pathBuilder3.moveTo(15.83f, 13.0f);
                    pathBuilder3.horizontalLineTo(18.0f);
                    pathBuilder3.verticalLineToRelative(-2.0f);
                    pathBuilder3.horizontalLineToRelative(-4.17f);
                    pathBuilder3.lineTo(15.83f, 13.0f);
                    pathBuilder3.close();
                    // Contour that begins at (14, 16.83), runs along the lower and left bar edges
                    // and reaches (1.39, 4.22).
                    pathBuilder3.moveTo(14.0f, 16.83f);
                    pathBuilder3.verticalLineTo(18.0f);
                    pathBuilder3.horizontalLineToRelative(-4.0f);
                    pathBuilder3.verticalLineToRelative(-2.0f);
                    pathBuilder3.horizontalLineToRelative(3.17f);
                    pathBuilder3.relativeLineTo(-3.0f, -3.0f);
                    pathBuilder3.horizontalLineTo(6.0f);
                    pathBuilder3.verticalLineToRelative(-2.0f);
                    pathBuilder3.horizontalLineToRelative(2.17f);
                    pathBuilder3.relativeLineTo(-3.0f, -3.0f);
                    pathBuilder3.horizontalLineTo(3.0f);
                    pathBuilder3.verticalLineTo(6.0f);
                    pathBuilder3.horizontalLineToRelative(0.17f);
                    pathBuilder3.lineTo(1.39f, 4.22f);
                    // Diagonal stroke: from (1.39, 4.22) up to (2.8, 2.81), down 18.38 on both
                    // axes to about (21.18, 21.19), across to about (19.77, 22.6), then back to
                    // (14, 16.83) where the contour closes.
                    pathBuilder3.relativeLineTo(1.41f, -1.41f);
                    pathBuilder3.relativeLineTo(18.38f, 18.38f);
                    pathBuilder3.relativeLineTo(-1.41f, 1.41f);
                    pathBuilder3.lineTo(14.0f, 16.83f);
                    pathBuilder3.close();
                    ImageVectorBuilder.a(imageVectorBuilder3, pathBuilder3.nodes, solidColor3);
                    imageVector2 = imageVectorBuilder3.build();
                    Utils.cachedFilterOffIcon = imageVector2;
                }
                // One muted colour is shared by the icon and the text so the hint reads as a
                // single unit.
                long mutedColor = ColorTokens2.mutedColor;
                IconButtonCompose.Icon(imageVector2, null, androidx.compose.foundation.layout.d.o(modifier3, 13.0f), mutedColor, composer, 3504, 0);
                // Horizontal gap of 6 between the icon and the label, inside the same row.
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier3, 6.0f));
                MessageText.Text("Filters Active \u2022 Tap to clear", null, mutedColor, TextUnitSpec.sp(11), null, TextWeight.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                // Closes the filters row after its three children.
                composerImpl30.endNode();
                return unit;
            case 20:
                if ((intValue & 3) == 2) {
                    Composer composerImpl31 = (Composer) composer;
                    if (composerImpl31.getSkipping()) {
                        composerImpl31.skipToGroupEnd();
                        return unit;
                    }
                }
                // "SEARCH RESULT" tag at 10 sp in bold with Color2.accentColor; unlike most labels
                // here it also receives a modifier, built from the empty modifier with 8 and 2.
                MessageText.Text("SEARCH RESULT", androidx.compose.foundation.layout.a.n(modifier3, 8.0f, 2.0f), Color2.accentColor, TextUnitSpec.sp(10), null, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
                return unit;
            case 21:
                if ((intValue & 3) == 2) {
                    Composer composerImpl32 = (Composer) composer;
                    if (composerImpl32.getSkipping()) {
                        composerImpl32.skipToGroupEnd();
                        return unit;
                    }
                }
                // Row node for the ranking header; its measure policy gets 48 as its last argument
                // instead of the 54 passed by the other rows, and no padding is applied to it.
                MeasurePolicy rememberBoxMeasurePolicy6 = RowPolicies.rememberMeasurePolicy(ObjectUtils.startArrangement, AlignmentCompanion.topStart, composer, 48);
                Composer composerImpl33 = (Composer) composer;
                int keyHash6 = composerImpl33.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap6 = composerImpl33.getCurrentCompositionLocalMap();
                Modifier materialize6 = LayoutSupport.materializeModifier(composer, modifier3);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 composeNodeFactory6 = ComposeUiNodeSlots.constructor;
                Composer composerImpl34 = (Composer) composer;
                composerImpl34.startReusableNode();
                if (composerImpl34.getInserting()) {
                    composerImpl34.createNode(composeNodeFactory6);
                } else {
                    composerImpl34.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy6);
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap6);
                Function2 updateBlock6 = ComposeUiNodeSlots.setCompoundKey;
                if (composerImpl34.getInserting() || !ObjectUtils.areEqual(composerImpl34.rememberedValue(), Integer.valueOf(keyHash6))) {
                    ComposeHelper.updateCompoundKey(keyHash6, composerImpl34, keyHash6, updateBlock6);
                }
                ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialize6);
                // Globe icon with no description, tinted with the same fixed long-based colour as
                // the leaderboard icon.
                IconButtonCompose.Icon(LiveIcons.globeIcon(), null, null, ColorFactory.colorFromLong(4294956800L), composer, 3120, 4);
                TextUnitSpec.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier3, 8.0f));
                // Bold "Global Ranking" text placed after an 8-wide spacer, closing out the header
                // row's three children.
                MessageText.Text("Global Ranking", null, 0L, 0L, null, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                composerImpl34.endNode();
                return unit;
            case 22:
                if ((intValue & 3) == 2) {
                    Composer composerImpl35 = (Composer) composer;
                    if (composerImpl35.getSkipping()) {
                        composerImpl35.skipToGroupEnd();
                        return unit;
                    }
                }
                ProvidableCompositionLocal colorKey4 = ColorKeys.colorSchemeKey;
                // Placeholder text "Enter city name...", coloured by the theme's textTint through
                // withAlpha 0.4, so it dims against the theme's normal text colour.
                MessageText.Text("Enter city name...", null, Color2.withAlpha((ThemeColors.of(((Composer) composer).consume(colorKey4))).textTint, 0.4f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                return unit;
            case 23:
                // Emits nothing, like index 6: whether or not the skip path is taken, the branch
                // ends at the same return.
                if ((intValue & 3) == 2) {
                    Composer composerImpl36 = (Composer) composer;
                    if (composerImpl36.getSkipping()) {
                        composerImpl36.skipToGroupEnd();
                    }
                }
                return unit;
            case 24:
                if ((intValue & 3) == 2) {
                    Composer composerImpl37 = (Composer) composer;
                    if (composerImpl37.getSkipping()) {
                        composerImpl37.skipToGroupEnd();
                        return unit;
                    }
                }
                // Back arrow whose description comes from string resources; unlike index 0 it
                // passes 0 instead of 48 in the flags slot.
                IconButtonCompose.Icon(AutoMirroredIcons.arrowBack(), ComposeUtils2.stringResource(composer, R.string.profile_sheet_back_cd), null, 0L, composer, 0, 12);
                return unit;
            case 25:
                if ((intValue & 3) == 2) {
                    Composer composerImpl38 = (Composer) composer;
                    if (composerImpl38.getSkipping()) {
                        composerImpl38.skipToGroupEnd();
                        return unit;
                    }
                }
                // Overflow menu icon with a description taken from string resources and no
                // explicit tint.
                IconButtonCompose.Icon(LiveIcons.moreVertIcon(), ComposeUtils2.stringResource(composer, R.string.profile_more_menu_cd), null, 0L, composer, 0, 12);
                return unit;
            case 26:
                if ((intValue & 3) == 2) {
                    Composer composerImpl39 = (Composer) composer;
                    if (composerImpl39.getSkipping()) {
                        composerImpl39.skipToGroupEnd();
                        return unit;
                    }
                }
                // Block action label from string resources, passed with no styling.
                MessageText.Text(ComposeUtils2.stringResource(composer, R.string.profile_action_block), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            case 27:
                if ((intValue & 3) == 2) {
                    Composer composerImpl40 = (Composer) composer;
                    if (composerImpl40.getSkipping()) {
                        composerImpl40.skipToGroupEnd();
                        return unit;
                    }
                }
                // Report action label from string resources, passed with no styling.
                MessageText.Text(ComposeUtils2.stringResource(composer, R.string.profile_action_report), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            case 28:
                if ((intValue & 3) == 2) {
                    Composer composerImpl41 = (Composer) composer;
                    if (composerImpl41.getSkipping()) {
                        composerImpl41.skipToGroupEnd();
                        return unit;
                    }
                }
                // Menu icon for the stream screen with a resource-based description, tinted with
                // contentColor.
                IconButtonCompose.Icon(LiveIcons.moreVertIcon(), ComposeUtils2.stringResource(composer, R.string.live_audio_party_stream_menu_cd), androidx.compose.foundation.layout.d.o(modifier3, 22.0f), Color2.contentColor, composer, 3456, 0);
                return unit;
            default:
                // Reached for any index outside 0 to 28; it uses the same skip check as the named
                // cases.
                if ((intValue & 3) == 2) {
                    Composer composerImpl42 = (Composer) composer;
                    if (composerImpl42.getSkipping()) {
                        composerImpl42.skipToGroupEnd();
                        return unit;
                    }
                }
                // Draws a drawable resource through painterResource as a plain Image instead of a
                // vector icon, with a description resolved from string resources.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.itzo_close, composer, 0), ComposeUtils2.stringResource(composer, R.string.live_leave_stream_cd), androidx.compose.foundation.layout.d.o(modifier3, 20.0f), null, null, 0.0f, null, composer, 384, 120);
                return unit;
        }
    }
}
