/*
 * Builds the body of a column for one of four slides, chosen by screenIndex. It is called with a
 * ColumnScope, a Composer and an Integer of changed flags. Each branch first tries to skip, then
 * opens one layout node and sets its measure policy, composition locals, compound key hash and
 * modifier. It then emits text, spacers and buttons into that node and closes it with endNode.
 * Branch 0 takes its texts from string resources and theme typography; branches 1 and 2 use
 * literal texts and fixed button colors; the default branch shows a menu title and an optional
 * clickable row.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.R;

/**
 * The switch reads screenIndex, which is final, so one instance always renders the same branch.
 */
public final class OnboardingSlideContent implements Function3 {
    /**
     * 0, 1 and 2 each select their own slide; any other value, negatives included, falls into the
     * default branch.
     */
    public final int screenIndex;
    /**
     * Only the default branch tests primaryAction for null; the other branches pass both handlers
     * to their button calls as they are.
     */
    public final Thunk primaryAction;
    public final Thunk secondaryAction;

    public OnboardingSlideContent(Thunk primaryAction, Thunk secondaryAction, int screenIndex) {
        this.screenIndex = screenIndex;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changedFlags;
        // screenIndex is read once per call; the switch runs one complete branch and returns Unit.
        int screen = this.screenIndex;
        Unit unit = Unit.INSTANCE;
        Modifier modifier3 = Modifier.Companion;
        switch (screen) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws if obj3 is null, and the cast throws if obj3 is not an Integer.
                changedFlags = (Integer) obj3;
                // getClass() acts only as a null check here: a null ColumnScope throws
                // NullPointerException before anything is composed.
                columnScope.getClass();
                // Nothing changed and the composer may skip: reuse the previous content
                if ((changedFlags & 17) == 16) {
                    Composer composerImpl = (Composer) composer;
                    // Both conditions are needed. With flags 16, 16 & 17 is 16, so skipping is
                    // allowed. With flags 17, the result is 17, and the body is composed even if
                    // the composer reports skipping.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padding = androidx.compose.foundation.layout.a.m(modifier3, 24.0f);
                MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(ObjectUtils.columnArrangement, AlignmentCompanion.columnAlignment, (Composer) composer, 0);
                Composer composerImpl2 = (Composer) composer;
                // The key hash and the local map are read before startReusableNode and written
                // into the node once it has been opened or reused.
                int keyHash = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.materializeModifier((Composer) composer, padding);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 nodeFactory = ComposeUiNodeSlots.constructor;
                Composer composerImpl3 = (Composer) composer;
                // This call is paired with the endNode at the end of the branch; everything
                // emitted in between becomes a child of this column.
                composerImpl3.startReusableNode();
                // On first composition the composer is inserting and builds a new node from the
                // factory. On later passes useNode takes the node already in place, so the setters
                // below run on both paths.
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                ComposerUpdater.set((Composer) composer, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy);
                ComposerUpdater.set((Composer) composer, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
                Function2 keyHashSetter = ComposeUiNodeSlots.setCompositeKeyHash;
                // The hash is written only when the node is new or the remembered value differs
                // from the current hash, so an unchanged position causes no extra write.
                if (composerImpl3.getInserting() || !ObjectUtils.areEqual(composerImpl3.rememberedValue(), keyHash)) {
                    ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl3, keyHash, keyHashSetter);
                }
                ComposerUpdater.set((Composer) composer, ComposeUiNodeSlots.setModifier, materialized);
                String title = ComposeUtils2.stringResource((Composer) composer, R.string.permission_onboarding_title);
                ProvidableCompositionLocal colorKey = TypographyKeys.localTypography;
                // consume reads the localTypography composition local; its titleStyle becomes the
                // style argument of the title text.
                TextStyle brush = (TypographyScope.of(composerImpl3.consume(colorKey))).titleStyle;
                MessageText.text(title, null, 0L, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, brush, (Composer) composer, 196608, 0, 65502);
                TextUnitSpec.spacer((Composer) composer, androidx.compose.foundation.layout.d.h(modifier3, 12.0f));
                String body = ComposeUtils2.stringResource((Composer) composer, R.string.permission_onboarding_body);
                TextStyle brush2 = (TypographyScope.of(composerImpl3.consume(colorKey))).bodyStyle;
                // The body text takes the color scheme's textColor at alpha 0.85, so it shows
                // slightly dimmer than the title.
                MessageText.text(body, null, Color2.copyWithAlpha((ColorScheme.of(composerImpl3.consume(ColorKeys.localColorScheme))).textColor, 0.85f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, brush2, (Composer) composer, 0, 0, 65530);
                TextUnitSpec.spacer((Composer) composer, androidx.compose.foundation.layout.d.h(modifier3, 24.0f));
                Modifier fullWidth = androidx.compose.foundation.layout.d.f(modifier3, 1.0f);
                ComposableLambdaImpl composableLambdaHolder = SnapshotLock.permissionPrimaryContent;
                // primaryAction goes to the filled button and secondaryAction to the text button
                // below; both button labels come from composable lambdas held in SnapshotLock, not
                // built here.
                AnimationSpecKt.button(this.primaryAction, fullWidth, false, null, null, null, null, null, composableLambdaHolder, (Composer) composer, 805306416, 508);
                TextUnitSpec.spacer((Composer) composer, androidx.compose.foundation.layout.d.h(modifier3, 8.0f));
                Modifier fullWidth2 = androidx.compose.foundation.layout.d.f(modifier3, 1.0f);
                ComposableLambdaImpl composableLambdaHolder2 = SnapshotLock.permissionSecondaryContent;
                AnimationSpecKt.textButton(this.secondaryAction, fullWidth2, false, null, null, null, composableLambdaHolder2, (Composer) composer, 805306416, 508);
                // The skip return above comes before startReusableNode, so every path that opens
                // the column also closes it here.
                composerImpl3.endNode();
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                changedFlags = (Integer) obj3;
                columnScope2.getClass();
                // Same skip rule as branch 0: the branch skips only when bit 4 is set, bit 0 is
                // clear and the composer reports skipping.
                if ((changedFlags & 17) == 16) {
                    Composer composerImpl4 = (Composer) composer2;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padding2 = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(modifier3, 1.0f), 24.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                MeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(ObjectUtils.columnArrangement, AlignmentCompanion.columnAlignment, (Composer) composer2, 0);
                Composer composerImpl5 = (Composer) composer2;
                int keyHash2 = composerImpl5.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composerImpl5.getCurrentCompositionLocalMap();
                Function0 nodeFactory2 = ComposeUiNodeSlots.constructor;
                Modifier materialized2 = ObjectUtils.materializeModifier((Composer) composer2, padding2);
                ComposeNodeConstants.nodeConstructor.getClass();
                composerImpl5.startReusableNode();
                if (composerImpl5.getInserting()) {
                    composerImpl5.createNode(nodeFactory2);
                } else {
                    composerImpl5.useNode();
                }
                ComposerUpdater.set((Composer) composer2, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy2);
                ComposerUpdater.set((Composer) composer2, ComposeUiNodeSlots.setCompositionLocalMap, localMap2);
                Function2 keyHashSetter2 = ComposeUiNodeSlots.setCompositeKeyHash;
                if (composerImpl5.getInserting() || !ObjectUtils.areEqual(composerImpl5.rememberedValue(), keyHash2)) {
                    ComposeHelper.updateCompositeKeyHash(keyHash2, composerImpl5, keyHash2, keyHashSetter2);
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setModifier, materialized2);
                // Title and subtitle are literal strings here rather than resources, and the title
                // gets a fixed sp size instead of a theme style.
                MessageText.text("Get Full Access", null, 0L, TextUnitSpec.sp(22), null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer2, 199686, 0, 131030);
                TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.h(modifier3, 8.0f));
                // textColor is kept because three later values come from it: the subtitle at 0.8
                // alpha, the border at 0.25 alpha, and the second argument of
                // outlinedButtonColors.
                long textColor = Color2.white;
                MessageText.text("Enjoying Lumora? Log in now to start calling and sending gifts!", null, Color2.copyWithAlpha(textColor, 0.8f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer2, 390, 0, 131066);
                TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.h(modifier3, 20.0f));
                Modifier buttonModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier3, 1.0f), 52.0f);
                PaddingValues contentPadding = ButtonDefaults.contentPadding;
                // The filled button's color comes from a fixed value passed through
                // FlowBuilders.color as the first argument of buttonColors.
                ButtonColors buttonColors = ButtonDefaults.buttonColors(FlowBuilders.color(4294929309L), 0L, 0L, 0L, (Composer) composer2, 14);
                ComposableLambdaImpl composableLambdaHolder3 = SnapshotLock.accessPrimaryContent;
                Thunk primary = this.primaryAction;
                AnimationSpecKt.button(primary, buttonModifier, false, null, buttonColors, null, null, null, composableLambdaHolder3, (Composer) composer2, 805306416, 492);
                TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.h(modifier3, 10.0f));
                Modifier outlinedModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier3, 1.0f), 52.0f);
                // ComposeUtils.border receives white at 0.25 alpha and a width argument of 1.0.
                BorderStroke border = ComposeUtils.border(Color2.copyWithAlpha(textColor, 0.25f), 1.0f);
                AnimationSpecKt.outlinedButton(primary, outlinedModifier, false, null, ButtonDefaults.outlinedButtonColors(0L, textColor, composer2, 13), border, null, SnapshotLock.accessOutlinedContent, composer2, 806879280, 428);
                TextUnitSpec.spacer(composer2, androidx.compose.foundation.layout.d.h(modifier3, 8.0f));
                Modifier fullWidth3 = androidx.compose.foundation.layout.d.f(modifier3, 1.0f);
                ComposableLambdaImpl composableLambdaHolder4 = SnapshotLock.accessSecondaryContent;
                // In this branch secondaryAction is given only to this last text button.
                AnimationSpecKt.textButton(this.secondaryAction, fullWidth3, false, null, null, null, composableLambdaHolder4, (Composer) composer2, 805306416, 508);
                // Closes the column opened by startReusableNode in this branch.
                composerImpl5.endNode();
                return unit;
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                changedFlags = (Integer) obj3;
                columnScope3.getClass();
                // Branch 2 repeats branch 1's node sequence with other texts and another button
                // color, and emits only a filled button and a text button.
                if ((changedFlags & 17) == 16) {
                    Composer composerImpl6 = (Composer) composer3;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padding3 = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(modifier3, 1.0f), 24.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                MeasurePolicy measurePolicy3 = ColumnLayout.columnMeasurePolicy(ObjectUtils.columnArrangement, AlignmentCompanion.columnAlignment, (Composer) composer3, 0);
                Composer composerImpl7 = (Composer) composer3;
                int keyHash3 = composerImpl7.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composerImpl7.getCurrentCompositionLocalMap();
                Function0 nodeFactory3 = ComposeUiNodeSlots.constructor;
                Modifier materialized3 = ObjectUtils.materializeModifier((Composer) composer3, padding3);
                ComposeNodeConstants.nodeConstructor.getClass();
                composerImpl7.startReusableNode();
                if (composerImpl7.getInserting()) {
                    composerImpl7.createNode(nodeFactory3);
                } else {
                    composerImpl7.useNode();
                }
                ComposerUpdater.set((Composer) composer3, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy3);
                ComposerUpdater.set((Composer) composer3, ComposeUiNodeSlots.setCompositionLocalMap, localMap3);
                Function2 keyHashSetter3 = ComposeUiNodeSlots.setCompositeKeyHash;
                if (composerImpl7.getInserting() || !ObjectUtils.areEqual(composerImpl7.rememberedValue(), keyHash3)) {
                    ComposeHelper.updateCompositeKeyHash(keyHash3, composerImpl7, keyHash3, keyHashSetter3);
                }
                ComposerUpdater.set(composer3, ComposeUiNodeSlots.setModifier, materialized3);
                MessageText.text("Welcome to DatingApp", null, 0L, TextUnitSpec.sp(24), null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer3, 199686, 0, 131030);
                TextUnitSpec.spacer(composer3, androidx.compose.foundation.layout.d.h(modifier3, 8.0f));
                MessageText.text("Get your Blue Tick to get 5x more matches and unlock trusted calls.", null, Color2.copyWithAlpha(Color2.white, 0.8f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer3, 390, 0, 131066);
                TextUnitSpec.spacer(composer3, androidx.compose.foundation.layout.d.h(modifier3, 20.0f));
                Modifier buttonModifier2 = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier3, 1.0f), 52.0f);
                PaddingValues contentPadding2 = ButtonDefaults.contentPadding;
                // The fixed color differs from branch 1's, which sets this slide's filled button
                // apart.
                ButtonColors buttonColors2 = ButtonDefaults.buttonColors(FlowBuilders.color(4283417591L), 0L, 0L, 0L, (Composer) composer3, 14);
                ComposableLambdaImpl composableLambdaHolder5 = SnapshotLock.verifyPrimaryContent;
                AnimationSpecKt.button(this.primaryAction, buttonModifier2, false, null, buttonColors2, null, null, null, composableLambdaHolder5, (Composer) composer3, 805306416, 492);
                TextUnitSpec.spacer(composer3, androidx.compose.foundation.layout.d.h(modifier3, 8.0f));
                Modifier fullWidth4 = androidx.compose.foundation.layout.d.f(modifier3, 1.0f);
                ComposableLambdaImpl composableLambdaHolder6 = SnapshotLock.verifySecondaryContent;
                AnimationSpecKt.textButton(this.secondaryAction, fullWidth4, false, null, null, null, composableLambdaHolder6, (Composer) composer3, 805306416, 508);
                // Closes the column opened earlier in this branch.
                composerImpl7.endNode();
                return unit;
            default:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                changedFlags = (Integer) obj3;
                // arrangement and alignment are read before the skip check but are used only by
                // the optional row further down.
                ColumnKt arrangement = ColumnKt.spacingAlignment;
                Alignment alignment = AlignmentCompanion.rowAlignment;
                columnScope4.getClass();
                if ((changedFlags & 17) == 16) {
                    Composer composerImpl8 = (Composer) composer4;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padding4 = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(modifier3, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
                MeasurePolicy measurePolicy4 = ColumnLayout.columnMeasurePolicy(ObjectUtils.columnArrangement, AlignmentCompanion.columnAlignment, (Composer) composer4, 0);
                Composer composerImpl9 = (Composer) composer4;
                int keyHash4 = composerImpl9.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composerImpl9.getCurrentCompositionLocalMap();
                Function0 nodeFactory4 = ComposeUiNodeSlots.constructor;
                Modifier materialized4 = ObjectUtils.materializeModifier((Composer) composer4, padding4);
                ComposeNodeConstants.nodeConstructor.getClass();
                composerImpl9.startReusableNode();
                if (composerImpl9.getInserting()) {
                    composerImpl9.createNode(nodeFactory4);
                } else {
                    composerImpl9.useNode();
                }
                ComposerUpdater.set((Composer) composer4, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy4);
                ComposerUpdater.set((Composer) composer4, ComposeUiNodeSlots.setCompositionLocalMap, localMap4);
                Function2 keyHashSetter4 = ComposeUiNodeSlots.setCompositeKeyHash;
                if (composerImpl9.getInserting() || !ObjectUtils.areEqual(composerImpl9.rememberedValue(), keyHash4)) {
                    ComposeHelper.updateCompositeKeyHash(keyHash4, composerImpl9, keyHash4, keyHashSetter4);
                }
                ComposerUpdater.set(composer4, ComposeUiNodeSlots.setModifier, materialized4);
                // The menu title comes from a string resource, styled with sectionTitleStyle from
                // the consumed typography and drawn in white.
                String menuTitle = ComposeUtils2.stringResource((Composer) composer4, R.string.pk_tools_menu_title);
                TextStyle brush3 = (TypographyScope.of(composerImpl9.consume(TypographyKeys.localTypography))).sectionTitleStyle;
                FontWeight fontWeight = FontWeight.bold;
                long textColor2 = Color2.white;
                MessageText.text(menuTitle, null, textColor2, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, brush3, (Composer) composer4, 196992, 0, 65498);
                TextUnitSpec.spacer(composer4, androidx.compose.foundation.layout.d.h(modifier3, 16.0f));
                Thunk primary2 = this.primaryAction;
                // The row exists only when primaryAction is non-null; a null action leaves the
                // menu with its title and spacer only.
                if (primary2 != null) {
                    // Each side of the if opens a replace group with its own key, so switching
                    // between null and non-null replaces the group's contents instead of reusing
                    // slots laid out for the other shape.
                    composerImpl9.startReplaceGroup(1556895896);
                    Modifier rowBackground = q83.p(androidx.compose.foundation.layout.d.f(modifier3, 1.0f), Shapes.roundedCorners(12.0f));
                    // The non-short-circuit | makes both changed() calls run every time. Each call
                    // records its argument in the composer, so skipping the second would leave
                    // secondaryAction's slot out of step on the next pass.
                    boolean primaryChanged = composerImpl9.changed(primary2);
                    Thunk secondary = this.secondaryAction;
                    boolean anyChanged = primaryChanged | composerImpl9.changed(secondary);
                    // Remember the click handler until either action changes
                    Object onClick = composerImpl9.rememberedValue();
                    // A new WebRtcCallbackTask is built on first composition, when the remembered
                    // value is still the Empty marker, or when either action changed. Otherwise
                    // the stored instance is reused, so the row's click handler keeps its identity
                    // across recompositions.
                    if (anyChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new WebRtcCallbackTask(14, primary2, secondary);
                        composerImpl9.updateRememberedValue(onClick);
                    }
                    Modifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(rowBackground, false, null, (Thunk) onClick, 7), 16.0f, 14.0f);
                    // The row's measure policy is built from a SpacedArrangement over the
                    // arrangement read at the top of the branch, plus the row alignment.
                    MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(new SpacedArrangement(16.0f, true, arrangement), alignment, (Composer) composer4, 54);
                    int rowKeyHash = composerImpl9.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composerImpl9.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ObjectUtils.materializeModifier((Composer) composer4, rowModifier);
                    // A second node opens inside the column for the row. It reuses the column's
                    // node factory and key-hash setter, and its own endNode comes before the
                    // spacer so that the spacer lands in the column, not in the row.
                    composerImpl9.startReusableNode();
                    if (composerImpl9.getInserting()) {
                        composerImpl9.createNode(nodeFactory4);
                    } else {
                        composerImpl9.useNode();
                    }
                    ComposerUpdater.set((Composer) composer4, ComposeUiNodeSlots.setMeasurePolicy, rowPolicy);
                    ComposerUpdater.set((Composer) composer4, ComposeUiNodeSlots.setCompositionLocalMap, rowLocalMap);
                    if (composerImpl9.getInserting() || !ObjectUtils.areEqual(composerImpl9.rememberedValue(), rowKeyHash)) {
                        ComposeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl9, rowKeyHash, keyHashSetter4);
                    }
                    ComposerUpdater.set((Composer) composer4, ComposeUiNodeSlots.setModifier, rowMaterialized);
                    // The icon and the label are the row's only children, and both receive
                    // textColor2.
                    IconButtonCompose.icon(AnimationSpecKt.painterResource((Composer) composer4, R.drawable.ic_diamond), null, androidx.compose.foundation.layout.d.o(modifier3, 26.0f), textColor2, (Composer) composer4, 3504, 0);
                    MessageText.text(ComposeUtils2.stringResource((Composer) composer4, R.string.pk_tools_diamond_store), null, textColor2, TextUnitSpec.sp(16), null, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer4, 200064, 0, 131026);
                    composerImpl9.endNode();
                    TextUnitSpec.spacer(composer4, androidx.compose.foundation.layout.d.h(modifier3, 8.0f));
                } else {
                    // The null side still opens a group so that the endReplaceGroup after the
                    // if/else has a group to close in both cases.
                    composerImpl9.startReplaceGroup(1554207173);
                }
                // Closes whichever replace group the if or the else opened.
                composerImpl9.endReplaceGroup();
                // An empty replace group that reuses the null-side key and emits nothing between
                // its start and end.
                composerImpl9.startReplaceGroup(1554207173);
                composerImpl9.endReplaceGroup();
                // Closes the outer column; the row was closed earlier, so the node stack is
                // balanced on return.
                composerImpl9.endNode();
                return unit;
        }
    }
}
