/*
 * Builds one of two Compose layouts, chosen by which constructor ran. Kind 0 draws a chat bubble:
 * a brush-filled rounded box holding a column, whose first row shows a dot indicator and the
 * sender name, followed by the message text. Any other kind draws a coin package card: a full-size
 * box with an optional badge, then a centered column of symbol, count, label, an optional bonus
 * chip and an action surface. The Compose runtime calls invoke with a Composer and an Integer
 * change mask. Each branch starts and ends its nodes in strict nested order, and every start must
 * be matched by an end.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

import com.fennoro.datingapp.data.CoinPackage;
import com.fennoro.datingapp.data.LiveStreamChatMessage;

/** Nội dung compose: kind 0 là một tin nhắn chat livestream, kind 1 là thẻ gói kim cương. */
public final class CoinChatContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: the first constructor sets 0 (chat message) and the second
     * sets 1 (card), while invoke treats every value other than 0 as the card.
     */
    public final int kind;
    /**
     * Holds the Brush for the bubble background when kind is 0, or the CoinPackage whose popular
     * flag and bonus shape the card when kind is 1. invoke casts it without checking, so it must
     * match kind.
     */
    public final Object first;
    /**
     * Holds the LiveStreamChatMessage for kind 0 or the ThemeColors for kind 1, cast by invoke the
     * same way as first.
     */
    public final Object second;
    /**
     * Passed to DotIndicator in the message layout, and printed as the large number on the card.
     */
    public final int count;
    /**
     * Colors the message text in kind 0; in kind 1 it tints the bonus chip background at 22
     * percent alpha.
     */
    public final long primaryColor;
    /**
     * Colors the sender name in kind 0; in kind 1 it colors the bonus chip border at 85 percent
     * alpha and is handed to BonusLabelComposable.
     */
    public final long accentColor;

    /**
     * Creates the chat message variant with kind 0; its parameters put primaryColor before count,
     * while the card constructor takes count before primaryColor.
     */
    public CoinChatContentLambda(Brush first, LiveStreamChatMessage second, long primaryColor, int count, long accentColor) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.primaryColor = primaryColor;
        this.count = count;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        int count = this.count;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Brush background = (Brush) first;
                    LiveStreamChatMessage message = (LiveStreamChatMessage) second;
                    Composer composer = (Composer) composerArg;
                    // Only when the low two bits of the change mask equal 2 and the composer
                    // reports skipping does the call jump to the group end, keeping what was
                    // emitted before, so nothing below runs.
                    if ((((Integer) changedArg).intValue() & 3) == 2) {
                        Composer skipping = (Composer) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The bubble modifier paints the brush on a rounded shape of radius 14, then
                    // wraps it in a further helper call given 10 and 6.
                    Modifier boxModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.a(modifier, background,
                            Shapes.rounded(14.0F), 4), 10.0F, 6.0F);
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(AlignmentCompanion.topStart, false);
                    Composer composerImpl = (Composer) composer;
                    // The key hash and composition locals are read before the node starts, so they
                    // describe this position in the composition.
                    int boxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ObjectUtils.materialize(composer, boxModifier);
                    // Each node below follows the same sequence: start a reusable node, create it
                    // through the factory only while inserting or reuse the existing one
                    // otherwise, then set measure policy, locals, key hash and modifier. Each
                    // start is closed by one endNode further down.
                    ComposeNodeConstants.nodeConstructor.getClass();
                    Function0 factory = ComposeUiNodeSlots.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = ComposeUiNodeSlots.setMeasurePolicy;
                    ComposerUpdater.set(composer, setPolicy, boxPolicy);
                    Function2 setLocals = ComposeUiNodeSlots.setLocalMap;
                    ComposerUpdater.set(composer, setLocals, boxLocals);
                    Function2 setKeyHash = ComposeUiNodeSlots.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged hash costs no update on recomposition.
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        ComposeHelper.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNodeSlots.setModifier;
                    ComposerUpdater.set(composer, setModifier, boxMaterialized);
                    // This column inside the box stacks the name row above the message text,
                    // aligned to the top and start.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ObjectUtils.arrangementTop, AlignmentCompanion.start, composer, 0);
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ObjectUtils.materialize(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, setPolicy, columnPolicy);
                    ComposerUpdater.set(composer, setLocals, columnLocals);
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                        ComposeHelper.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, columnMaterialized);
                    Alignment.Vertical rowAlignment = AlignmentCompanion.centerVertically;
                    // The row centers its children vertically, so the dot indicator and the name
                    // line up.
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(ObjectUtils.arrangementStart, rowAlignment, composer, 48);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ObjectUtils.materialize(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, setPolicy, rowPolicy);
                    ComposerUpdater.set(composer, setLocals, rowLocals);
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        ComposeHelper.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, rowMaterialized);
                    ComposeUiHelpers.DotIndicator(count, 0, composer);
                    TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 6.0F));
                    String senderName = message.getSenderName();
                    // A blank sender name is replaced with the fixed label Someone, so the row
                    // never renders empty.
                    String shownName = StringUtils.isBlank(senderName) ? "Someone" : senderName;
                    long nameSize = TextUnitSpec.sp(10);
                    WeightPresets nameWeight = WeightPresets.semiBold;
                    MessageText.render(shownName, null, this.accentColor, nameSize, null, nameWeight, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 199680, 3120, 120786);
                    // Closing the row here makes the message text below the column's second child
                    // rather than part of the name row.
                    composerImpl.endNode();
                    String text = message.getText();
                    long textSize = TextUnitSpec.sp(12);
                    MessageText.render(text, null, primaryColor, textSize, null, null, 0L, null, 0L, 2, false, 4, 0, null, composer, 3456,
                            3120, 120818);
                    // Closes the column and then the box; the three endNode calls in this branch
                    // match its three startReusableNode calls.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    return unit;
                }
            // Kind 1, and any other non-zero kind, renders the coin package card.
            default:
                {
                    CoinPackage coinPackage = (CoinPackage) first;
                    ThemeColors colors = (ThemeColors) second;
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2) {
                        Composer skipping = (Composer) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // fillMax sizes the outer box and is also appended to the column modifier
                    // below.
                    Modifier fillMax = androidx.compose.foundation.layout.d.c;
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(AlignmentCompanion.topStart, false);
                    Composer composerImpl = (Composer) composer;
                    int boxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ObjectUtils.materialize(composer, fillMax);
                    ComposeNodeConstants.nodeConstructor.getClass();
                    Function0 factory = ComposeUiNodeSlots.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = ComposeUiNodeSlots.setMeasurePolicy;
                    ComposerUpdater.set(composer, setPolicy, boxPolicy);
                    Function2 setLocals = ComposeUiNodeSlots.setLocalMap;
                    ComposerUpdater.set(composer, setLocals, boxLocals);
                    Function2 setKeyHash = ComposeUiNodeSlots.setKeyHash;
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        ComposeHelper.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNodeSlots.setModifier;
                    ComposerUpdater.set(composer, setModifier, boxMaterialized);
                    // Both branches open a replace group with its own key, and the single
                    // endReplaceGroup below closes whichever one was opened. The distinct keys
                    // keep the badge's slots apart from the empty branch when isPopular flips.
                    if (coinPackage.isPopular()) {
                        composerImpl.startReplaceGroup(454752121);
                        long badgeColor = colors.badgeBackground;
                        Shape badgeShape = Shapes.roundedPartial(0.0F, 0.0F, 7);
                        Alignment badgeAlignment = AlignmentCompanion.badgeAlignment;
                        // The badge surface sits in the box at badgeAlignment, filled with
                        // colors.badgeBackground. Its content, a ColorsContentLambda, goes through
                        // rememberLambda under a fixed key.
                        SurfaceBox.surface(androidx.compose.foundation.layout.b.a.a(modifier, badgeAlignment), badgeShape, badgeColor, 0L,
                                0.0F, 0.0F, null,
                                ComposableLambdas.rememberLambda(-994521208, new ColorsContentLambda(colors, 0), composer), composer,
                                12582912, 120);
                    } else {
                        composerImpl.startReplaceGroup(445400816);
                    }
                    composerImpl.endReplaceGroup();
                    // The column gets the helper call with 12 and 14, then fillMax, and centers
                    // its children both vertically and horizontally.
                    Modifier columnModifier = androidx.compose.foundation.layout.a.n(modifier, 12.0F, 14.0F).then(fillMax);
                    Alignment.Horizontal centerHorizontally = AlignmentCompanion.centerHorizontally;
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ObjectUtils.arrangementCenter, centerHorizontally, composer, 54);
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ObjectUtils.materialize(composer, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composer, setPolicy, columnPolicy);
                    ComposerUpdater.set(composer, setLocals, columnLocals);
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                        ComposeHelper.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composer, setModifier, columnMaterialized);
                    MessageText.render("\ud83d\udc8e", null, 0L, TextUnitSpec.sp(26), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3078, 0, 131062);
                    TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 4.0F));
                    // The count is formatted with String.valueOf, so a count of 1500 shows as 1500
                    // without grouping separators.
                    MessageText.render(String.valueOf(count), null, colors.textColor, TextUnitSpec.sp(26), null, WeightPresets.bold, 0L,
                            new TextAlignment(3), 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122322);
                    // The label uses colors.textColor at 65 percent alpha, a lighter shade than
                    // the count above it.
                    MessageText.render("Diamonds", null, ColorOps.withAlpha(colors.textColor, 0.65F), TextUnitSpec.sp(11), null,
                            WeightPresets.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                    // The bonus chip appears only when getBonus is above zero; zero or negative
                    // bonuses take the empty replace group, which has its own key.
                    if (coinPackage.getBonus() > 0) {
                        composerImpl.startReplaceGroup(1367438069);
                        TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
                        // The chip background is primaryColor at 22 percent alpha, with a border
                        // of width 1 in accentColor at 85 percent alpha.
                        long bonusBackground = ColorOps.withAlpha(primaryColor, 0.22F);
                        Shape bonusShape = Shapes.rounded(10.0F);
                        long borderColor = this.accentColor;
                        SurfaceBox.surface(null, bonusShape, bonusBackground, 0L, 0.0F, 0.0F,
                                Borders.stroke(ColorOps.withAlpha(borderColor, 0.85F), 1.0F),
                                ComposableLambdas.rememberLambda(-96191618, new BonusLabelComposable(coinPackage, borderColor, 1), composer),
                                composer, 14156160, 57);
                    } else {
                        composerImpl.startReplaceGroup(1356562618);
                    }
                    composerImpl.endReplaceGroup();
                    // This spacer between the content and the action surface is sized through
                    // ColumnScopeWeights.weight with factor 1, the only such child in the column.
                    TextUnitSpec.spacer(composer, ColumnScopeWeights.weight(modifier, 1.0F));
                    // The action surface uses colors.actionBackground at 95 percent alpha, and its
                    // content is a ComposableDispatcher of kind 4 given the package and colors.
                    long buttonColor = ColorOps.withAlpha(colors.actionBackground, 0.95F);
                    SurfaceBox.surface(null, Shapes.rounded(12.0F), buttonColor, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.rememberLambda(-358076125, new ComposableDispatcher(4, coinPackage, colors), composer), composer,
                            12582912, 121);
                    // Closes the column and then the box; the card opens exactly two nodes,
                    // matching these two calls.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    return unit;
                }
        }
    }

    /**
     * Creates the card variant with kind 1; count is the number printed on the card.
     */
    public CoinChatContentLambda(CoinPackage first, ThemeColors second, int count, long primaryColor, long accentColor) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.count = count;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
    }
}
