/*
 * Composable body taking a Composer and changed flags, where kind selects one of four UIs. Kind 0
 * draws a gift tile: an outer box with a border and background brush, and an inner box showing the
 * thumbnail or a fallback icon. Kind 1 renders ScreenRenderer again with the stored arguments.
 * Kind 2 shows a text button whose click lambda is remembered. Kind 3 shows a column with a small
 * label above a row of icon, spacer, large value text, weighted spacer and arrow. first, second
 * and third are untyped and are cast differently per kind, so each constructor must store what its
 * kind expects. Every node follows the same order: startReusableNode, create or reuse, set the
 * measure policy, local map, key hash and modifier, emit the children, then endNode.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.GiftVisualsKt;

public final class GiftItemLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long color;

    /**
     * Always builds kind 1, storing the text, action and modifier for the re-render in case 1.
     */
    public GiftItemLambda(String text, long color, Thunk action, Modifier modifier, int changed) {
        this.kind = 1;
        this.first = text;
        this.color = color;
        this.second = action;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        Modifier modifier3 = Modifier.Companion;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) one;
                // Low two bits equal to 2 mean the caller reports no changed inputs. If the
                // composer is also skipping, the whole group is skipped and nothing is emitted.
                if ((((Integer) two).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Brush borderBrush = (Brush) this.first;
                Brush backgroundBrush = (Brush) this.second;
                Gift gift = (Gift) this.third;
                Composer composerImpl2 = (Composer) composer;
                // The empty marker identifies a slot that has never been remembered.
                Object emptyMarker = Composer.Companion.getEmpty();
                Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
                Shape shape = RectangleShapeKt.getRectangleShape();
                // Starts from the shared base modifier, adds a 2.0 border drawn with borderBrush
                // on the rectangle shape through the named "border-ziNgDLE" call, then wraps it
                // further with the same shape and backgroundBrush.
                Modifier clickable = androidx.compose.foundation.a.a(Utils.withBackground(androidx.compose.foundation.layout.a.m((Modifier) MangledCalls.call(BorderKt.class, "border-ziNgDLE", fillMaxSize, 2.0f, borderBrush, shape), 2.0f), shape), backgroundBrush, null, 6);
                Object remembered = composerImpl2.rememberedValue();
                // ValueMapper(6) is created only on first composition and reused afterwards, so
                // the function passed on below is the same instance across recompositions.
                if (remembered == emptyMarker) {
                    remembered = new ValueMapper(6);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Modifier drawModifier = androidx.compose.ui.draw.a.a(clickable, (Function1) remembered);
                Alignment alignment2 = AlignmentCompanion.boxAlignment;
                MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(alignment2, false);
                int keyHash = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ObjectUtils.materializeModifier(composerImpl2, drawModifier);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 nodeFactory = ComposeUiNodeSlots.constructor;
                // On first composition the box node is created with nodeFactory; on recomposition
                // the existing node is reused.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
                ComposerUpdater.set(composerImpl2, setMeasurePolicy, boxPolicy);
                Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
                ComposerUpdater.set(composerImpl2, setLocalMap, localMap);
                Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
                // The key hash is written only when inserting, or when the remembered value
                // differs, which avoids redundant node updates.
                if (composerImpl2.getInserting() || !ObjectUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.updateKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.setModifier;
                ComposerUpdater.set(composerImpl2, setModifier, materialized);
                // The inner box is built from the base Modifier with a 40.0 argument and uses the
                // same box alignment.
                Modifier iconBoxModifier = androidx.compose.foundation.layout.d.o(modifier3, 40.0f);
                MeasurePolicy iconBoxPolicy = BoxPolicies.measurePolicy(alignment2, false);
                int iconKeyHash = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap iconLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ObjectUtils.materializeModifier(composerImpl2, iconBoxModifier);
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposerUpdater.set(composerImpl2, setMeasurePolicy, iconBoxPolicy);
                ComposerUpdater.set(composerImpl2, setLocalMap, iconLocalMap);
                if (composerImpl2.getInserting() || !ObjectUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(iconKeyHash))) {
                    ComposeHelper.updateKeyHash(iconKeyHash, composerImpl2, iconKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composerImpl2, setModifier, iconMaterialized);
                // A non-blank thumbnail URL loads the image; otherwise the gift's fallback vector
                // is drawn, tinted with color at 36.0. The distinct replace-group keys keep the
                // slot contents of the two branches apart when a gift switches between them.
                if (!StringUtils.isBlank(gift.getThumbnailUrl())) {
                    composerImpl2.startReplaceGroup(-792581822);
                    TaskAwaiter.loadImage(gift.getThumbnailUrl(), null, Utils.withBackground(fillMaxSize, shape), null, composerImpl2, 48, 4088);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(-792237443);
                    IconButtonCompose.icon(GiftVisualsKt.fallbackImageVector(gift), gift.getName(), androidx.compose.foundation.layout.d.o(modifier3, 36.0f), this.color, composerImpl2, 384, 0);
                    composerImpl2.endReplaceGroup();
                }
                // Two endNode calls close the inner box and then the outer one, matching the two
                // startReusableNode calls.
                composerImpl2.endNode();
                composerImpl2.endNode();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) one;
                // The flags passed on come from the fixed value 49 run through updateChangedFlags,
                // not from the incoming two.
                int q = ComposeUtils2.updateChangedFlags(49);
                ScreenRenderer.render((String) this.first, this.color, (Thunk) this.second, (Modifier) this.third, composer2, q);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) one;
                if ((((Integer) two).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String label = (String) this.first;
                Function1 firstAction = (Function1) this.second;
                Function1 secondAction = (Function1) this.third;
                Composer composerImpl4 = (Composer) composer3;
                Object emptyMarker2 = Composer.Companion.getEmpty();
                // Uses | rather than || so that every changed() call runs and records its input in
                // the slot table; short-circuiting would leave later inputs unrecorded.
                boolean inputsChanged = composerImpl4.changed(label) | composerImpl4.changed(firstAction) | composerImpl4.changed(secondAction);
                Object remembered2 = composerImpl4.rememberedValue();
                // The click lambda is rebuilt whenever the label or either action changes, so it
                // never keeps stale references.
                if (inputsChanged || remembered2 == emptyMarker2) {
                    remembered2 = new TextSubmitLambda(label, firstAction, secondAction, 2);
                    composerImpl4.updateRememberedValue(remembered2);
                }
                // The button content is a remembered lambda keyed by a fixed group key, wrapping
                // ContentBody with color.
                ButtonKt.TextButton((Thunk) remembered2, null, false, null, null, null, null, null, null, (Function3) CollectionUtils.rememberLambda(-1825768877, new ContentBody(this.color), composerImpl4), composerImpl4, 805306368, 510);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) one;
                if ((((Integer) two).intValue() & 3) == 2) {
                    Composer composerImpl5 = (Composer) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The column modifier is built from the base Modifier with a 12.0 argument.
                Modifier paddedModifier = androidx.compose.foundation.layout.a.m(modifier3, 12.0f);
                MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ObjectUtils.columnArrangement, AlignmentCompanion.columnAlignment, composer4, 6);
                Composer composerImpl6 = (Composer) composer4;
                int columnKeyHash = composerImpl6.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composerImpl6.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ObjectUtils.materializeModifier(composer4, paddedModifier);
                ComposeNodeConstants.nodeConstructor.getClass();
                Function0 factory = ComposeUiNodeSlots.constructor;
                Composer composerImpl7 = (Composer) composer4;
                composerImpl7.startReusableNode();
                if (composerImpl7.getInserting()) {
                    composerImpl7.createNode(factory);
                } else {
                    composerImpl7.useNode();
                }
                Function2 policySetter = ComposeUiNodeSlots.setMeasurePolicy;
                ComposerUpdater.set(composer4, policySetter, columnPolicy);
                Function2 localMapSetter = ComposeUiNodeSlots.setCompositionLocalMap;
                ComposerUpdater.set(composer4, localMapSetter, columnLocalMap);
                Function2 keyHashSetter = ComposeUiNodeSlots.setCompositeKeyHash;
                if (composerImpl7.getInserting() || !ObjectUtils.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    ComposeHelper.updateKeyHash(columnKeyHash, composerImpl7, columnKeyHash, keyHashSetter);
                }
                Function2 modifierSetter = ComposeUiNodeSlots.setModifier;
                ComposerUpdater.set(composer4, modifierSetter, columnMaterialized);
                // The label is drawn at 11 sp in the current color scheme's labelColor.
                MessageText.text((String) this.first, null, (ColorScheme.of(composerImpl7.consume(ColorKeys.colorScheme))).labelColor, TextUnitSpec.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                Alignment.Vertical rowAlignment = AlignmentCompanion.centerVertically;
                // The row centres its children vertically.
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(ObjectUtils.rowArrangement, rowAlignment, composer4, 48);
                int rowKeyHash = composerImpl7.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composerImpl7.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ObjectUtils.materializeModifier(composer4, modifier3);
                composerImpl7.startReusableNode();
                if (composerImpl7.getInserting()) {
                    composerImpl7.createNode(factory);
                } else {
                    composerImpl7.useNode();
                }
                ComposerUpdater.set(composer4, policySetter, rowPolicy);
                ComposerUpdater.set(composer4, localMapSetter, rowLocalMap);
                if (composerImpl7.getInserting() || !ObjectUtils.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    ComposeHelper.updateKeyHash(rowKeyHash, composerImpl7, rowKeyHash, keyHashSetter);
                }
                ComposerUpdater.set(composer4, modifierSetter, rowMaterialized);
                // The leading icon, from second, is drawn tinted with color, followed by a 6.0
                // spacer and the value text from third at 20 sp with the emphasized weight.
                IconButtonCompose.icon((ImageVector) this.second, null, androidx.compose.foundation.layout.d.o(modifier3, 20.0f), this.color, composer4, 432, 0);
                TextUnitSpec.spacer(composer4, androidx.compose.foundation.layout.d.s(modifier3, 6.0f));
                MessageText.text((String) this.third, null, 0L, TextUnitSpec.sp(20), null, FontWeight.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131030);
                // Modifier needs a weight above zero, and values above Float.MAX_VALUE
                // are clamped. Weight 1 with fill set lets the spacer take the row's leftover
                // width, pushing the trailing icon to the end.
                float weight = 1.0f;
                if (weight > 0.0d) {
                    TextUnitSpec.spacer(composer4, LayoutWeights.of(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                    // The trailing arrow uses the scheme's iconColor at 0.52 alpha.
                    IconButtonCompose.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, androidx.compose.foundation.layout.d.o(modifier3, 18.0f), Color2.withAlpha((ColorScheme.of(composerImpl7.consume(ColorKeys.colorScheme))).iconColor, 0.52f), composer4, 432, 0);
                    // Closes the row and then the column, in reverse order of opening.
                    composerImpl7.endNode();
                    composerImpl7.endNode();
                    return Unit.INSTANCE;
                }
                Logger2.error(ComposeHelper.concat("invalid weight ", "; must be greater than zero", weight));
                return null;
        }
    }

    /**
     * General constructor; the caller picks the kind and must supply first, second and third of
     * the types that kind casts to.
     */
    public GiftItemLambda(int kind, long color, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.color = color;
    }

    /**
     * Builds kind 3: label text, leading icon and value text.
     */
    public GiftItemLambda(String label, ImageVector icon, long color, String value) {
        this.kind = 3;
        this.first = label;
        this.second = icon;
        this.color = color;
        this.third = value;
    }
}
