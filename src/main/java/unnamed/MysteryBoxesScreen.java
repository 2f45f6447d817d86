/*
 * Composes the editor for a list of mystery boxes, where each box offers a choice between a
 * diamonds reward and a beans reward, plus a numeric amount. Mode 0 builds the whole screen on the
 * composer directly: an outer column holding a header row with an icon and a title, a description
 * text, and a column spaced by 16 containing one card per MysteryBoxContent. Each chip and amount
 * field gets a remembered RewardTypeSelector or AmountChangeHandler, built from onRewardClick, the
 * box's index and its content. Mode 1 only hands the same list and callback to Utils.ContentRow.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.MysteryBoxContent;
import com.fennoro.datingapp.data.MysteryRewardType;

import java.util.List;

public final class MysteryBoxesScreen implements Function2 {
    public final int mode;
    /**
     * Read in order: each element's position becomes its box number and the index given to its
     * callback objects, so reordering the list renumbers the boxes.
     */
    public final List boxes;
    /**
     * Handed unchanged to every RewardTypeSelector and AmountChangeHandler, and to
     * Utils.ContentRow in mode 1. It is also one of the keys that decide when those objects are
     * rebuilt.
     */
    public final Function2 onRewardClick;

    // The int argument only selects this overload; this variant always uses mode 1.
    public MysteryBoxesScreen(int variant, Function2 onRewardClick, List boxes) {
        this.mode = 1;
        this.boxes = boxes;
        this.onRewardClick = onRewardClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function2 onRewardClick = this.onRewardClick;
        List boxes = this.boxes;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxed from obj2, so a null or non-Integer value fails here before any content
                // is emitted.
                int changedFlags = (Integer) obj2;
                ColumnKt spacedAlignment = ColumnKt.DEFAULT_ALIGNMENT;
                Arrangement.Horizontal start = ObjectUtils.START_ARRANGEMENT;
                Alignment.Vertical centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                Alignment.Horizontal startAlignment = AlignmentCompanion.START;
                Arrangement.Vertical top = ObjectUtils.TOP_ARRANGEMENT;
                // Skips the whole screen when the low two bits of the flags equal 2 and the
                // composer is skipping; nothing below runs in that case.
                if ((changedFlags & 3) == 2) {
                    Composer skipComposer = (Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = Modifier.Companion;
                Modifier paddedModifier = androidx.compose.foundation.layout.a.m(modifier, 20.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                Composer composerImpl = (Composer) composer;
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ObjectUtils.materializeModifier(composer, paddedModifier);
                Function0 nodeFactory = ComposeUiNodeSlots.CONSTRUCTOR;
                // Opens the outer column node. The sequence of startReusableNode, createNode or
                // useNode, then the property writes, repeats for every layout node below.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeSlots.SET_MEASURE_POLICY;
                ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                Function2 setLocals = ComposeUiNodeSlots.SET_COMPOSITION_LOCAL_MAP;
                ComposerUpdater.set(composer, setLocals, columnLocals);
                Function2 setKeyHash = ComposeUiNodeSlots.SET_COMPOSITE_KEY_HASH;
                // The compound key hash is written only on insertion or when the remembered value
                // no longer matches it.
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNodeSlots.SET_MODIFIER;
                ComposerUpdater.set(composer, setModifier, columnModifier);
                // Header row: the icon, a spacer and the title laid out horizontally and centred
                // vertically. It is the only child node closed before the description.
                MeasurePolicy headerPolicy = BoxKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                int headerKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerModifier = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, setMeasurePolicy, headerPolicy);
                ComposerUpdater.set(composer, setLocals, headerLocals);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, headerModifier);
                ImageVector headerIcon = HotStatusIcons.giftIcon();
                ProvidableCompositionLocal colorSchemeLocal = ColorKeys.localColorScheme;
                // The icon tint and the title color are read from the current color scheme on each
                // composition, so a change of scheme recolors them when the screen recomposes.
                IconButtonCompose.icon(headerIcon, null, null, (ColorScheme.of(composerImpl.consume(colorSchemeLocal))).primary, composer, 48, 4);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                ProvidableCompositionLocal typographyLocal = TypographyKeys.localTypography;
                TextStyle titleStyle = (Typography.of(composerImpl.consume(typographyLocal))).titleStyle;
                FontWeight bold = FontWeight.BOLD;
                TextComposable.text("Customise 4 Mystery Boxes", null, (ColorScheme.of(composerImpl.consume(colorSchemeLocal))).onBackground, 0L, null, bold, 0L, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 196614, 0, 65498);
                // Closes the header row, so the description text that follows becomes the row's
                // sibling inside the outer column rather than part of the row.
                composerImpl.endNode();
                TextStyle bodyStyle = (Typography.of(composerImpl.consume(typographyLocal))).bodyStyle;
                // The description uses onBackground at 60% alpha with the body style, set against
                // the bold title.
                TextComposable.text("Set surprises for boys. Max 5000 \ud83d\udc8e or 2000 \ud83e\uded8. Boys get 50%.", null,
                        Color2.withAlpha((ColorScheme.of(composerImpl.consume(colorSchemeLocal))).onBackground, 0.6F), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                        65530);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 20.0F));
                // The list column spaces its cards 16 apart through SpacedArrangement, instead of
                // placing explicit spacers between cards.
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, spacedAlignment), startAlignment, composer, 6);
                int listKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier listModifier = ObjectUtils.materializeModifier(composer, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composer, setMeasurePolicy, listPolicy);
                ComposerUpdater.set(composer, setLocals, listLocals);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), listKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(listKeyHash, composerImpl, listKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composer, setModifier, listModifier);
                // A replace group wraps the loop so that cards can be added or removed between
                // compositions.
                composerImpl.startReplaceGroup(-154040636);
                int index = 0;
                for (Object item : boxes) {
                    int number = index + 1;
                    // index only turns negative after int overflow past Integer.MAX_VALUE items.
                    // throwIndexOverflow handles that case, and throw null ends the branch if that
                    // call ever returns.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    MysteryBoxContent content = (MysteryBoxContent) item;
                    // Each card combines the base modifier with white at 5% alpha and a rounded
                    // corner shape of 12.
                    Modifier cardModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(modifier,
                            1.0F), Color2.withAlpha(Color2.WHITE, 0.05F), Shapes.roundedCorner(12.0F)), 12.0F);
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int cardKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ObjectUtils.materializeModifier(composer, cardModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, cardPolicy);
                    ComposerUpdater.set(composer, setLocals, cardLocals);
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), cardKeyHash)) {
                        ComposeUtils.setCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, cardMaterialized);
                    // Boxes are numbered from 1: the first element gives "Box #1" because number
                    // is index + 1.
                    String title = "Box #" + number;
                    TextComposable.text(title, null, 0L, TextUnitSpec.sp(12), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131030);
                    TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
                    // The row is spaced by 8 and gives the chips a weight of 1.5 against 1.0 for
                    // the amount field. With filled weights, the chips take 1.5 / 2.5 = 60% of the
                    // width left after spacing and the field takes 40%.
                    MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, spacedAlignment), centerVertically, composer, 54);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ObjectUtils.materializeModifier(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    ComposerUpdater.set(composer, setLocals, rowLocals);
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        ComposeUtils.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, rowModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier chipsWeight = rowScope.weight(modifier, 1.5F, true);
                    MeasurePolicy chipsPolicy = BoxKt.rowMeasurePolicy(start, AlignmentCompanion.TOP, composer, 0);
                    int chipsKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap chipsLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier chipsModifier = ObjectUtils.materializeModifier(composer, chipsWeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, chipsPolicy);
                    ComposerUpdater.set(composer, setLocals, chipsLocals);
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), chipsKeyHash)) {
                        ComposeUtils.setCompositeKeyHash(chipsKeyHash, composerImpl, chipsKeyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, chipsModifier);
                    // isDiamonds and isBeans both compare the box's reward type, so at most one is
                    // true, and neither is true when the type has some other value. Each is passed
                    // as the first argument of its chip.
                    boolean isDiamonds = content.getRewardType() == MysteryRewardType.DIAMONDS;
                    // The bitwise | makes all three changed calls run every time. Each call reads
                    // and records a slot, so short-circuiting would skip records and shift the
                    // composer's slots.
                    boolean diamondsChanged = composerImpl.changed(onRewardClick) | composerImpl.changed(index) | composerImpl.changed(content);
                    Object onDiamondsClick = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The selector is rebuilt only when the callback, index or content changed, or
                    // when nothing was remembered yet. Otherwise the stored instance is reused,
                    // which keeps the chip's callback identity stable.
                    if (diamondsChanged || onDiamondsClick == empty) {
                        // The last argument 0 marks the diamonds variant; the beans chip below
                        // builds the same class with 1.
                        onDiamondsClick = new RewardTypeSelector(onRewardClick, index, content, 0);
                        composerImpl.updateRememberedValue(onDiamondsClick);
                    }
                    FilterChipKit.a(isDiamonds, (Thunk) onDiamondsClick, ComposableSingletons.DIAMONDS_LABEL,
                            androidx.compose.foundation.layout.a.q(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), false, null,
                            null, null, null, composer, 3456, 4080);
                    boolean isBeans = content.getRewardType() == MysteryRewardType.BEANS;
                    boolean beansChanged = composerImpl.changed(onRewardClick) | composerImpl.changed(index) | composerImpl.changed(content);
                    // The beans chip uses the same remember pattern as the diamonds chip, but
                    // reads and stores its own selector in the next remembered slot.
                    Object onBeansClick = composerImpl.rememberedValue();
                    if (beansChanged || onBeansClick == empty) {
                        onBeansClick = new RewardTypeSelector(onRewardClick, index, content, 1);
                        composerImpl.updateRememberedValue(onBeansClick);
                    }
                    FilterChipKit.a(isBeans, (Thunk) onBeansClick, ComposableSingletons.BEANS_LABEL, null, false, null, null, null, null, composer, 384, 4088);
                    // Closes the chips row, so the amount field below is added as its sibling in
                    // the spaced row.
                    composerImpl.endNode();
                    // An amount of 0 shows as an empty string rather than "0"; any other amount
                    // shows in decimal, for example 250 as "250".
                    String amountText = content.getAmount() == 0 ? "" : String.valueOf(content.getAmount());
                    Modifier amountModifier = rowScope.weight(modifier, 1.0F, true);
                    KeyboardOptionsValue keyboardOptions = new KeyboardOptionsValue(3, 123);
                    // The same all-arguments change check as for the chips, listed in another
                    // order; it decides when AmountChangeHandler is rebuilt with the current
                    // content, callback and index.
                    boolean amountChanged = composerImpl.changed(content) | composerImpl.changed(onRewardClick) | composerImpl.changed(index);
                    Object onAmountChange = composerImpl.rememberedValue();
                    if (amountChanged || onAmountChange == empty) {
                        onAmountChange = new AmountChangeHandler(content, onRewardClick, index);
                        composerImpl.updateRememberedValue(onAmountChange);
                    }
                    OutlinedTextFieldKit.a(amountText, (Function1) onAmountChange, amountModifier, false, null, ComposableSingletons.AMOUNT_PLACEHOLDER, null, null, null, null, keyboardOptions, null, true, 0, 0,
                            null, null, composer, 1572864, 12779520, 0, 8224696);
                    // These two endNode calls close the spaced row and then the card column, in
                    // the reverse of their opening order.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // index advances only after the card is finished, so the callback objects
                    // built above received this card's index.
                    index = number;
                }
                // The replace group, list column and outer column opened above have not been
                // closed in this method before this call, which is the final step of mode 0.
                ComposeHelper.endNodeGroup(composerImpl, false, true, true);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // Mode 1 ignores the incoming changed flags and instead passes a value derived
                // from the constant 55 through ComposeUtils2.updateChangedFlags.
                Utils.ContentRow(boxes, onRewardClick, composer, ComposeUtils2.updateChangedFlags(55));
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor: invoke will compose the full screen directly from boxes and
     * onRewardClick.
     */
    public MysteryBoxesScreen(List boxes, Function2 onRewardClick) {
        this.mode = 0;
        this.boxes = boxes;
        this.onRewardClick = onRewardClick;
    }
}
