/*
 * Draws a gift-sending sheet as one composable column when it is invoked with a scope, a Composer
 * and change flags. From top to bottom it shows an optional premium bar, a "Send a Gift" header
 * with the diamond count, an optional title line, a payment-processing row, and a chip row built
 * from tabs or else from options. With showProgress set and stepIndex at 1, it then shows the
 * items grid, a paging row and a send action. Otherwise it shows a category tab row, an optional
 * premium banner and a grid of gifts for that category. Selection lives in the caller's
 * MutableState and CoinProvider objects, which the remembered lambdas share.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every input as a final field and reads them afresh on each call to invoke. It holds no
 * state of its own, so any change the sheet makes goes through the MutableState and CoinProvider
 * objects it was given.
 */
public final class GiftSendSheet implements Function3 {

    /**
     * Turns the gradient bar at the top on or off, and picks the badge colour and alpha in the
     * header.
     */
    public final boolean premium;
    public final String title;
    public final Function3 titleAction;
    /**
     * Pairs whose two values are cast to String as a key and a label. They feed the fallback chip
     * row and act as remember keys for the send and catalog lambdas.
     */
    public final List options;
    public final long textColor;
    /**
     * When true, this shows the payment row and makes canSend false. It is also a remember key for
     * both grids and the send action.
     */
    public final boolean processing;
    /**
     * Pairs read as a Number index and a String label. When the list is non-empty and tabAction is
     * set, these chips take the row ahead of options.
     */
    public final List tabs;
    public final Function3 tabAction;
    public final String heading;
    public final boolean showProgress;
    /**
     * Given with 160 or with 200 to the modifier of whichever grid is shown.
     */
    public final float listHeight;
    /**
     * Content of the step-one grid, handed to GiftGridContent.
     */
    public final List items;
    /**
     * Category names indexed by tabState.g(). The name at that index decides both the premium
     * banner and which gifts are kept.
     */
    public final List tabLabels;
    /**
     * Cast item by item to Gift and filtered by category in the catalog branch.
     */
    public final List gifts;
    public final Context context;
    public final String source;
    /**
     * Printed in the header badge, and passed to the send action and to GiftCatalogContent.
     */
    public final int diamonds;
    public final Function2 selection;
    public final long accentColor;
    /**
     * Its g() value marks the selected tab chip. It is also handed to the send action and to
     * GiftCatalogContent.
     */
    public final CoinProvider selectedIndex;
    /**
     * Holds the key of the selected option chip, which is checked against each option key.
     */
    public final MutableState selectedTab;
    /**
     * Its g() value is the selected step tab. Step 1 together with showProgress switches the lower
     * part to the items grid.
     */
    public final CoinProvider stepIndex;
    public final String greeting;
    public final String footer;
    /**
     * Read as a Boolean. When true, the action row shows a spinner and canSend is false.
     */
    public final MutableState isLoading;
    /**
     * Read as a Gift. A null value makes canSend false.
     */
    public final MutableState selectedGift;
    /**
     * Captured by PageRowContent the first time it is built, and also given to the send action.
     */
    public final CoinProvider pageIndex;
    public final List extras;
    public final String category;
    public final Function4 onSend;
    public final CoroutineScope onDismiss;
    public final Function4 onSelect;
    public final MutableState selectedCategory;
    public final MutableState paymentState;
    /**
     * Its g() value picks the selected category tab and, through tabLabels, the category name.
     */
    public final CoinProvider tabState;


    /**
     * Stores each argument in the field of the same name without checking it. title, titleAction,
     * options, tabs and tabAction are tested for null in invoke before use, so null is accepted
     * for them.
     */
    public GiftSendSheet(boolean premium, String title, Function3 titleAction, List options, long textColor, boolean processing,
            List tabs, Function3 tabAction, String heading, boolean showProgress, float listHeight, List items,
            List tabLabels, List gifts, Context context, String source, int diamonds, Function2 selection,
            long accentColor, CoinProvider selectedIndex, MutableState selectedTab, CoinProvider stepIndex, String greeting, String footer,
            MutableState isLoading, MutableState selectedGift, CoinProvider pageIndex, List extras, String category, Function4 onSend,
            CoroutineScope onDismiss, Function4 onSelect, MutableState selectedCategory, MutableState paymentState, CoinProvider tabState) {
        this.premium = premium;
        this.title = title;
        this.titleAction = titleAction;
        this.options = options;
        this.textColor = textColor;
        this.processing = processing;
        this.tabs = tabs;
        this.tabAction = tabAction;
        this.heading = heading;
        this.showProgress = showProgress;
        this.listHeight = listHeight;
        this.items = items;
        this.tabLabels = tabLabels;
        this.gifts = gifts;
        this.context = context;
        this.source = source;
        this.diamonds = diamonds;
        this.selection = selection;
        this.accentColor = accentColor;
        this.selectedIndex = selectedIndex;
        this.selectedTab = selectedTab;
        this.stepIndex = stepIndex;
        this.greeting = greeting;
        this.footer = footer;
        this.isLoading = isLoading;
        this.selectedGift = selectedGift;
        this.pageIndex = pageIndex;
        this.extras = extras;
        this.category = category;
        this.onSend = onSend;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.selectedCategory = selectedCategory;
        this.paymentState = paymentState;
        this.tabState = tabState;
    }

    /**
     * Builds the whole sheet in one pass. Every startReusableNode is matched by an endNode and
     * every startReplaceGroup by an endReplaceGroup, in nesting order, so the Composer's slot
     * structure is the same on every run through a given branch.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The casts make wrong argument types fail with ClassCastException, and unboxing a null p2
        // fails with NullPointerException.
        ContentScope columnScope = ContentScope.of(p0);
        Composer composerArg = (Composer) p1;
        int changed = (Integer) p2;
        // These alignment and arrangement constants are read once and reused by the rows and
        // columns below.
        Alignment.Vertical alignment = CompanionAlignments.n;
        Arrangement.Horizontal horizontalArrangement = wg2.a_2;
        Alignment.Horizontal endAlignment = CompanionAlignments.q;
        Arrangement.Vertical topArrangement = wg2.c_2;
        Alignment.Vertical topStartAlignment = CompanionAlignments.o;
        SpacingAlignment spacingSpec = SpacingAlignment.o;
        // Calling getClass on the scope throws NullPointerException right here if ContentScope.of
        // returned null.
        columnScope.getClass();
        Composer skipping;
        // When the change flags masked with 0x11 equal 16 and the composer reports skipping, the
        // previous output is kept and nothing below runs.
        if ((changed & 0x11) == 16 && (skipping = (Composer) composerArg).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a.m(modifier, 16.0F);
            MeasurePolicy columnPolicy = ColumnPolicyFactory.a(topArrangement, endAlignment, composerArg, 0);
            Composer composer = (Composer) composerArg;
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = wg2.P(composer, columnModifier);
            UiNodeCompanion.G1.getClass();
            Function0 constructor = LayoutNodeSetters.b;
            // Every row and column in this method follows the same sequence. It starts a reusable
            // node, creates it from the constructor when the composer is inserting and reuses the
            // existing node otherwise, then applies the measure policy, the locals and the
            // modifier. The hash setter runs only on insert or when the remembered value fails the
            // wg2.h check against the current hash. The node stays open until its matching
            // endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeSetters.f;
            sa4.m(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = LayoutNodeSetters.e;
            sa4.m(composer, setLocals, columnLocals);
            Function2 setHash = LayoutNodeSetters.g;
            if (composer.getInserting() || !wg2.h(composer.rememberedValue(), columnHash)) {
                m60.r(columnHash, composer, columnHash, setHash);
            }
            Function2 setModifier = LayoutNodeSetters.d;
            sa4.m(composer, setModifier, columnMaterialized);
            boolean premium = this.premium;
            // The premium bar goes inside a replace group keyed -15413869. Non-premium runs open
            // the empty group -29835596 instead, the same empty key the other optional sections
            // here use, so each condition still yields exactly one group.
            if (premium) {
                composer.startReplaceGroup(-15413869);
                Modifier barModifier = q83.p(androidx.compose.foundation.layout.d.h(
                        androidx.compose.foundation.layout.d.f(modifier, 1.0F), 3.0F), RoundedCornerShapes.b(2.0F));
                // Three boxed ColorKit values, passed through tv5.H, give the colours of the bar's
                // gradient, which runs from gradientStart to gradientEnd.
                Object[] gradientColors = new ColorKit[3];
                gradientColors[0] = ColorKit.box(wp.h(4294958591L));
                gradientColors[1] = ColorKit.box(wp.h(4294918273L));
                gradientColors[2] = ColorKit.box(wp.h(4294937666L));
                List gradient = tv5.H(gradientColors);
                long gradientStart = vd0.f(0.0F, 0.0F);
                long gradientEnd = vd0.f(Float.POSITIVE_INFINITY, 0.0F);
                BoxKit.a(androidx.compose.foundation.a.a(barModifier, Brushes.gradient(gradient, null, gradientStart, gradientEnd), null, 6),
                        composer, 0);
                r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 10.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-29835596);
                composer.endReplaceGroup();
            }

            // Header row: title on the left, diamond balance on the right
            Modifier headerModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.f(modifier, 1.0F),
                    0.0F, 0.0F, 0.0F, 8.0F, 7);
            // This opens the header row. The badge row is nested inside it and both close together
            // after the diamond count.
            MeasurePolicy headerPolicy = RowMeasurePolicyFactory.a(wg2.g, topStartAlignment, composer, 54);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = wg2.P(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            sa4.m(composer, setMeasurePolicy, headerPolicy);
            sa4.m(composer, setLocals, headerLocals);
            if (composer.getInserting() || !wg2.h(composer.rememberedValue(), headerHash)) {
                m60.r(headerHash, composer, headerHash, setHash);
            }
            sa4.m(composer, setModifier, headerMaterialized);
            long titleSize = r74.f(18);
            FontWeight titleWeight = FontWeightCompanion.g;
            long accentColor = this.accentColor;
            // The title text is fixed and drawn in accentColor, which is also used for the diamond
            // icon and the count.
            TextKit.b("Send a Gift", null, accentColor, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199686, 0, 131026);
            Modifier badgeClip = q83.p(modifier, RoundedCornerShapes.a());
            long badgeColor;
            float badgeAlpha;
            // Premium uses its own badge colour at alpha 0.18; other users get ColorKit.e at alpha 0.1.
            if (premium) {
                badgeColor = wp.h(4294958591L);
                badgeAlpha = 0.18F;
            } else {
                badgeColor = ColorKit.e;
                badgeAlpha = 0.1F;
            }
            // The badge fill comes from ColorKit.c applied to the colour and alpha chosen just
            // above.
            Modifier badgeModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.a.b(badgeClip, ColorKit.c(badgeColor, badgeAlpha), w12.i), 12.0F, 6.0F);
            MeasurePolicy badgePolicy = RowMeasurePolicyFactory.a(horizontalArrangement, topStartAlignment, composer, 48);
            int badgeHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = wg2.P(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            sa4.m(composer, setMeasurePolicy, badgePolicy);
            sa4.m(composer, setLocals, badgeLocals);
            if (composer.getInserting() || !wg2.h(composer.rememberedValue(), badgeHash)) {
                m60.r(badgeHash, composer, badgeHash, setHash);
            }
            sa4.m(composer, setModifier, badgeMaterialized);
            IconKit.b(r83.P(composer, R.drawable.ic_diamond), null, androidx.compose.foundation.layout.d.o(modifier, 16.0F),
                    accentColor, composer, 432, 0);
            r74.a(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
            // The balance is printed in its plain decimal form, so diamonds = 1250 shows as
            // "1250", with no grouping and no unit.
            int diamonds = this.diamonds;
            TextKit.b(String.valueOf(diamonds), null, accentColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 196608, 0, 131034);
            // The first endNode closes the badge row and the second closes the header row.
            // Dropping or reordering either one would leave the following content nested inside
            // the badge.
            composer.endNode();
            composer.endNode();

            String title = this.title;
            Function3 titleAction = this.titleAction;
            List options = this.options;
            long textColor = this.textColor;
            // The title line needs all four conditions: a title that is non-null and passes the
            // KotlinStrings.T check, a titleAction, and a non-empty options list.
            if (title != null && !KotlinStrings.T(title) && titleAction != null && options != null && !options.isEmpty()) {
                // With all four conditions met, the title is drawn in textColor. For example, a
                // non-empty options list with a null titleAction drops the title line. The options
                // chip row below would then be skipped as well, because it also needs titleAction.
                composer.startReplaceGroup(-13175080);
                long titleFontSize = r74.f(13);
                long titleLineHeight = r74.f(18);
                TextKit.b(title, androidx.compose.foundation.layout.a.q(modifier, 0.0F, 0.0F, 0.0F, 10.0F, 7), textColor,
                        titleFontSize, null, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 3120, 6,
                        130032);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-29835596);
                composer.endReplaceGroup();
            }

            boolean processing = this.processing;
            // The processing row holds a small spinner and a fixed message in textColor, in its
            // own row node. That node closes before the replace group does.
            if (processing) {
                composer.startReplaceGroup(-12853827);
                Modifier progressModifier = androidx.compose.foundation.layout.a.q(modifier, 0.0F, 0.0F, 0.0F, 10.0F, 7);
                MeasurePolicy progressPolicy = RowMeasurePolicyFactory.a(horizontalArrangement, topStartAlignment, composer, 48);
                int progressHash = composer.getCompoundKeyHash();
                CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                Modifier progressMaterialized = wg2.P(composer, progressModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                sa4.m(composer, setMeasurePolicy, progressPolicy);
                sa4.m(composer, setLocals, progressLocals);
                if (composer.getInserting() || !wg2.h(composer.rememberedValue(), progressHash)) {
                    m60.r(progressHash, composer, progressHash, setHash);
                }
                sa4.m(composer, setModifier, progressMaterialized);
                ProgressIndicatorKit.a(androidx.compose.foundation.layout.d.o(modifier, 14.0F), wp.h(4294956800L), 2.0F, 0L, 0, composer,
                        438, 24);
                r74.a(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                TextKit.b("Processing payment...", null, textColor, r74.f(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-29835596);
                composer.endReplaceGroup();
            }

            // The chip row comes from tabs when tabs is non-empty and tabAction is non-null.
            // Otherwise it comes from options when options is non-empty and titleAction is
            // non-null, and otherwise there is no chip row. For example, empty tabs plus two
            // options with a titleAction show two option chips.
            List tabs = this.tabs;
            Function3 tabAction = this.tabAction;
            String heading = this.heading;
            CoinProvider selectedIndex = this.selectedIndex;
            MutableState selectedTab = this.selectedTab;
            RowContentScope rowScope = RowContentScope.a;
            // Composer.Companion.getEmpty() is the marker rememberedValue returns for a slot that
            // holds nothing yet, so each remember check below builds its object on the first
            // composition.
            Object empty = Composer.Companion.getEmpty();
            if (tabs != null && !tabs.isEmpty() && tabAction != null) {
                composer.startReplaceGroup(-12187141);
                // The heading is drawn in ColorKit.e at 0.85 alpha above the chips, and the same
                // call is repeated in the options branch.
                TextKit.b(heading, null, ColorKit.c(ColorKit.e, 0.85F), r74.f(13), null, FontWeightCompanion.e, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026);
                r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
                Modifier chipsModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                MeasurePolicy chipsPolicy = RowMeasurePolicyFactory.a(new SpacedArrangement(8.0F, true, spacingSpec), alignment, composer, 6);
                int chipsHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipsMaterialized = wg2.P(composer, chipsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                sa4.m(composer, setMeasurePolicy, chipsPolicy);
                sa4.m(composer, setLocals, chipsLocals);
                if (composer.getInserting() || !wg2.h(composer.rememberedValue(), chipsHash)) {
                    m60.r(chipsHash, composer, chipsHash, setHash);
                }
                sa4.m(composer, setModifier, chipsMaterialized);
                // A replace group wraps the loop, so the number of chips can change between
                // compositions while staying inside a single group.
                composer.startReplaceGroup(984737812);
                for (Pair tab : (List<Pair>) tabs) {
                    // Each Pair must hold a Number first and a String second, or these casts
                    // throw. With tabs [(0,"All"),(1,"New")] and selectedIndex.g() returning 1,
                    // only the "New" chip is selected.
                    int index = ((Number) tab.getFirst()).intValue();
                    String label = (String) tab.getSecond();
                    boolean isSelected = selectedIndex.g() == index;
                    // Each chip keeps its own remembered PageScrollAction built from its index and
                    // selectedIndex. The action is rebuilt only when the index changes or the slot
                    // is empty.
                    boolean indexChanged = composer.changed(index);
                    Object onClick = composer.rememberedValue();
                    if (indexChanged || onClick == empty) {
                        onClick = new PageScrollAction(index, selectedIndex, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The label is wrapped in a TextLambda through tv5.L, and every chip receives
                    // the same rowScope.a(modifier, 1.0F, true) modifier.
                    FilterChipKit.a(isSelected, (Function0) onClick, tv5.L(855989452, new TextLambda(label, 6), composer),
                            rowScope.a(modifier, 1.0F, true), false, null, null, null, null, composer, 384, 4080);
                }
                composer.endReplaceGroup();
                composer.endNode();
                r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
                composer.endReplaceGroup();
            } else {
                if (options != null && !options.isEmpty() && titleAction != null) {
                    composer.startReplaceGroup(-11002786);
                    TextKit.b(heading, null, ColorKit.c(ColorKit.e, 0.85F), r74.f(13), null, FontWeightCompanion.e, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 200064, 0, 131026);
                    r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
                    Modifier chipsModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                    MeasurePolicy chipsPolicy = RowMeasurePolicyFactory.a(new SpacedArrangement(8.0F, true, spacingSpec), alignment, composer, 6);
                    int chipsHash = composer.getCompoundKeyHash();
                    CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier chipsMaterialized = wg2.P(composer, chipsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    sa4.m(composer, setMeasurePolicy, chipsPolicy);
                    sa4.m(composer, setLocals, chipsLocals);
                    if (composer.getInserting() || !wg2.h(composer.rememberedValue(), chipsHash)) {
                        m60.r(chipsHash, composer, chipsHash, setHash);
                    }
                    sa4.m(composer, setModifier, chipsMaterialized);
                    composer.startReplaceGroup(-1463364040);
                    // Each option must be a Pair2 holding two Strings. isSelected is the result of
                    // wg2.h on the current selectedTab value and the option key.
                    for (Pair2 option : (List<Pair2>) options) {
                        String key = (String) option.getFirst();
                        String label = (String) option.getSecond();
                        boolean isSelected = wg2.h((String) selectedTab.getValue(), key);
                        boolean keyChanged = composer.changed(key);
                        Object onClick = composer.rememberedValue();
                        // The click action is a RenderEffect2 built from the key and selectedTab.
                        // It is rebuilt only when the key changes or nothing is remembered yet.
                        if (keyChanged || onClick == empty) {
                            onClick = new RenderEffect2(4, key, selectedTab);
                            composer.updateRememberedValue(onClick);
                        }
                        FilterChipKit.a(isSelected, (Function0) onClick, tv5.L(203757429, new TextLambda(label, 3), composer),
                                rowScope.a(modifier, 1.0F, true), false, null, null, null, null, composer, 384, 4080);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
                } else {
                    // This opens an empty group. The endReplaceGroup after the if/else then closes
                    // either this group or the options group started above.
                    composer.startReplaceGroup(-29835596);
                }
                composer.endReplaceGroup();
            }

            boolean showProgress = this.showProgress;
            CoinProvider stepIndex = this.stepIndex;
            // With showProgress set, TabRow is called through MangledCalls. Its selected index is
            // stepIndex.g(), its colours are ColorKit.i and ColorKit.e, its indicator comes from
            // ListItemContent2, and its tabs come from a ScreenContentLambda carrying greeting and
            // footer.
            if (showProgress) {
                composer.startReplaceGroup(-9846858);
                MangledCalls.call(TabRowKt.class, "TabRow-pAZo6Ak", stepIndex.g(), null, ColorKit.i, ColorKit.e,
                        tv5.L(-1769943109, new ListItemContent2(0, stepIndex), composer), null,
                        tv5.L(1512931771, new ScreenContentLambda(stepIndex, greeting, footer, 6), composer),
                        composer, 1600896, 34);
                r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
            } else {
                composer.startReplaceGroup(-29835596);
            }
            composer.endReplaceGroup();

            float listHeight = this.listHeight;
            Context context = this.context;
            String source = this.source;
            MutableState selectedCategory = this.selectedCategory;
            // This branch needs both conditions. For example, showProgress true with stepIndex.g()
            // equal to 0, or showProgress false at any step, falls through to the category grid.
            if (showProgress && stepIndex.g() == 1) {
                composer.startReplaceGroup(-7890603);
                // GridCells.Adaptive with 88 fits as many columns as have room for at least 88 dp
                // each.
                GridCells gridCells = (GridCells) MangledCalls.construct(GridCells.Adaptive.class, 88.0F);
                SpacedArrangement gridSpacing = new SpacedArrangement(14.0F, true, spacingSpec);
                SpacedArrangement itemSpacing = new SpacedArrangement(10.0F, true, spacingSpec);
                // Here listHeight is paired with 160, while the catalog grid pairs it with 200.
                Modifier gridModifier = androidx.compose.foundation.layout.d.i(
                        androidx.compose.foundation.layout.d.f(modifier, 1.0F), 160.0F, listHeight);
                PaddingValues gridPadding = (PaddingValues) MangledCalls.call(PaddingKt.class, "PaddingValues-YgX7TsA", 8.0F, 0.0F);
                List items = this.items;
                // The single bar makes every changed call run even after an earlier one returns
                // true. Compose needs each of these calls on every composition to keep its slots
                // aligned.
                boolean gridChanged = composer.changedInstance(items) | composer.changed(processing);
                Object gridContent = composer.rememberedValue();
                MutableState isLoading = this.isLoading;
                MutableState selectedGift = this.selectedGift;
                // GiftGridContent is keyed only on the items instance and processing. The
                // isLoading and selectedGift state objects it captures are not keys.
                if (gridChanged || gridContent == empty) {
                    gridContent = new GiftGridContent(items, processing, isLoading, selectedGift);
                    composer.updateRememberedValue(gridContent);
                }
                // gridSpacing supplies the vertical arrangement and itemSpacing the horizontal
                // one, after libraryValue converts each to the library type.
                LazyGridDslKt.LazyVerticalGrid(gridCells, gridModifier, null, gridPadding, false,
                        (Arrangement.Vertical) gridSpacing.libraryValue(), (Arrangement.Horizontal) itemSpacing.libraryValue(),
                        null, false, null, (Function1) gridContent, composer, 1769472, 0, 404 | (1 << 9));
                r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
                SpacedArrangement pageSpacing = new SpacedArrangement(8.0F, true, spacingSpec);
                Modifier pageRowModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                Object pageRowContent = composer.rememberedValue();
                CoinProvider pageIndex = this.pageIndex;
                // PageRowContent has no keys, so it is built once per slot and keeps the pageIndex
                // it first received.
                if (pageRowContent == empty) {
                    pageRowContent = new PageRowContent(1, pageIndex);
                    composer.updateRememberedValue(pageRowContent);
                }
                LazyDslKt.LazyRow(pageRowModifier, null, null, false, (Arrangement.Horizontal) pageSpacing.libraryValue(), null,
                        null, false, null, (Function1) pageRowContent, composer, 0x30006006, 238 | (1 << 8));
                r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 12.0F));

                // Action row: optional spinner and the send button
                Modifier actionRowModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                // This opens the action row with 12 spacing; it holds the optional spinner and the
                // send action.
                MeasurePolicy actionRowPolicy = RowMeasurePolicyFactory.a(new SpacedArrangement(12.0F, true, spacingSpec), topStartAlignment, composer, 54);
                int actionRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionRowMaterialized = wg2.P(composer, actionRowModifier);
                UiNodeCompanion.G1.getClass();
                Function0 actionRowConstructor = LayoutNodeSetters.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(actionRowConstructor);
                } else {
                    composer.useNode();
                }
                sa4.m(composer, LayoutNodeSetters.f, actionRowPolicy);
                sa4.m(composer, LayoutNodeSetters.e, actionRowLocals);
                Function2 actionRowSetHash = LayoutNodeSetters.g;
                if (composer.getInserting() || !wg2.h(composer.rememberedValue(), actionRowHash)) {
                    m60.r(actionRowHash, composer, actionRowHash, actionRowSetHash);
                }
                sa4.m(composer, LayoutNodeSetters.d, actionRowMaterialized);
                // The spinner sits in a replace group keyed -223802632, and the no-spinner case
                // opens group -247903272, so the group count is the same in both states.
                if ((Boolean) isLoading.getValue()) {
                    composer.startReplaceGroup(-223802632);
                    ProgressIndicatorKit.a(androidx.compose.foundation.layout.d.o(modifier, 28.0F), wp.h(4294956800L), 2.0F, 0L, 0,
                            composer, 438, 24);
                } else {
                    composer.startReplaceGroup(-247903272);
                }
                composer.endReplaceGroup();
                // canSend is true only when isLoading is false, processing is false and a gift is
                // selected. For example, a selected gift with isLoading true still gives false.
                boolean canSend = !(Boolean) isLoading.getValue() && !processing && (Gift) selectedGift.getValue() != null;
                Modifier buttonModifier = rowScope.a(modifier, 1.0F, true);
                PaddingValues defaultPadding = ButtonDefaultsKit.a_2;
                ButtonColors buttonColors = ButtonDefaultsKit.a(wp.h(4294956800L), 0L, 0L, 0L, composer, 14);
                Shape buttonShape = RoundedCornerShapes.b(12.0F);
                // Only the values tested here act as keys. The state objects handed to
                // GiftSheetSendAction (isLoading, selectedGift, selectedIndex, selectedTab,
                // pageIndex, selectedCategory and paymentState) are not among them.
                boolean sendChanged = composer.changed(processing) | composer.changedInstance(context) | composer.changed(tabAction)
                        | composer.changedInstance(tabs) | composer.changed(source) | composer.changed(titleAction) | composer.changedInstance(options);
                List extras = this.extras;
                sendChanged |= composer.changedInstance(extras);
                String category = this.category;
                sendChanged |= composer.changed(category) | composer.changed(diamonds);
                Function4 onSend = this.onSend;
                sendChanged |= composer.changedInstance(onSend);
                CoroutineScope onDismiss = this.onDismiss;
                sendChanged |= composer.changedInstance(onDismiss);
                Function4 onSelect = this.onSelect;
                sendChanged |= composer.changed(onSelect);
                Object onClick = composer.rememberedValue();
                if (sendChanged || onClick == empty) {
                    // The action captures the payment inputs, the callbacks and every shared
                    // selection state, so it reads their current values when it runs rather than
                    // copies made at build time.
                    onClick = new GiftSheetSendAction(processing, context, tabAction, tabs, source, titleAction, options,
                            diamonds, onSend, onDismiss, isLoading, selectedGift, selectedIndex, selectedTab, extras,
                            category, pageIndex, selectedCategory, onSelect, paymentState);
                    composer.updateRememberedValue(onClick);
                }
                // canSend, the remembered action, the shape, the colours and
                // GiftSheetSendAction.label are all handed on together.
                r83.c((Function0) onClick, buttonModifier, canSend, buttonShape, buttonColors, null, null, null, GiftSheetSendAction.label, composer,
                        805306368, 480);
                // Closes the action row before the step-one replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The catalog branch opens group -4460732 and closes it after the gift grid.
                composer.startReplaceGroup(-4460732);
                // An infinite transition labelled premTab animates a float from 0 to 1. The
                // figures 1600 and linear easing go into its spec, and the resulting State is
                // handed to the tab content.
                State shimmer = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("premTab", composer, 0, 0),
                        0.0F, 1.0F, r83.F(r83.k0(1600, 0, EasingKt.getLinearEasing(), 2), 2, 4), "premTabShimmer", composer,
                        29112, 0);
                CoinProvider tabState = this.tabState;
                List tabLabels = this.tabLabels;
                // TabRow is given tabState.g() as the selected index. Its indicator is a
                // ListItemContent2 over tabState, and its tabs are a ScreenContentLambda over
                // tabLabels, tabState and the shimmer state.
                MangledCalls.call(TabRowKt.class, "TabRow-pAZo6Ak", tabState.g(), null, ColorKit.i, ColorKit.e,
                        tv5.L(-10293081, new ListItemContent2(1, tabState), composer), null,
                        tv5.L(-896261465, new ScreenContentLambda(tabLabels, tabState, shimmer, 7), composer),
                        composer, 1600896, 34);
                r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
                // getOrNull returns null when tabState.g() lies outside tabLabels. For example, an
                // index of 3 with two labels gives null, and no banner is shown.
                String selectedCategoryName = (String) CollectionsKt.getOrNull(tabLabels, tabState.g());
                // The banner shows only when wg2.h matches the selected name against
                // "CRM_PREMIUM".
                if (wg2.h(selectedCategoryName, "CRM_PREMIUM")) {
                    composer.startReplaceGroup(-468087);
                    Modifier bannerModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                    // Two boxed colours give the banner's gradient, which is drawn with the
                    // 10-radius rounded shape.
                    Object[] bannerColors = new ColorKit[2];
                    bannerColors[0] = ColorKit.box(wp.h(4286259106L));
                    bannerColors[1] = ColorKit.box(wp.h(4293467747L));
                    List bannerGradient = tv5.H(bannerColors);
                    Modifier bannerPadded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.a(bannerModifier,
                            Brushes.gradient(bannerGradient, null, 0L, 9187343241974906880L), RoundedCornerShapes.b(10.0F), 4), 12.0F, 8.0F);
                    MeasurePolicy bannerPolicy = RowMeasurePolicyFactory.a(horizontalArrangement, topStartAlignment, composer, 48);
                    int bannerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap bannerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier bannerMaterialized = wg2.P(composer, bannerPadded);
                    UiNodeCompanion.G1.getClass();
                    Function0 bannerConstructor = LayoutNodeSetters.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(bannerConstructor);
                    } else {
                        composer.useNode();
                    }
                    sa4.m(composer, LayoutNodeSetters.f, bannerPolicy);
                    sa4.m(composer, LayoutNodeSetters.e, bannerLocals);
                    Function2 bannerSetHash = LayoutNodeSetters.g;
                    if (composer.getInserting() || !wg2.h(composer.rememberedValue(), bannerHash)) {
                        m60.r(bannerHash, composer, bannerHash, bannerSetHash);
                    }
                    sa4.m(composer, LayoutNodeSetters.d, bannerMaterialized);
                    // The banner row holds a filled star icon, a spacer and then a text column.
                    ImageVector bannerIcon = StarKt.getStar(Icons.Filled.INSTANCE);
                    long iconColor = wp.h(4294956800L);
                    IconKit.a(bannerIcon, null, androidx.compose.foundation.layout.d.o(modifier, 18.0F), iconColor, composer,
                            3504, 0);
                    r74.a(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
                    // This nested column holds the two banner lines. It is opened from
                    // LayoutNodeSetters.a() with LayoutNodeSetters.b() as its modifier setter.
                    MeasurePolicy bannerTextPolicy = ColumnPolicyFactory.a(topArrangement, endAlignment, composer, 0);
                    int bannerTextHash = composer.getCompoundKeyHash();
                    CompositionLocalMap bannerTextLocals = composer.getCurrentCompositionLocalMap();
                    Modifier bannerTextMaterialized = wg2.P(composer, modifier);
                    Function0 bannerTextConstructor = LayoutNodeSetters.a();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(bannerTextConstructor);
                    } else {
                        composer.useNode();
                    }
                    sa4.m(composer, LayoutNodeSetters.f, bannerTextPolicy);
                    sa4.m(composer, LayoutNodeSetters.e, bannerTextLocals);
                    Function2 bannerTextSetHash = LayoutNodeSetters.g;
                    if (composer.getInserting() || !wg2.h(composer.rememberedValue(), bannerTextHash)) {
                        m60.r(bannerTextHash, composer, bannerTextHash, bannerTextSetHash);
                    }
                    sa4.m(composer, LayoutNodeSetters.b(), bannerTextMaterialized);
                    long bannerTextColor = oe.F();
                    FontWeight regularWeight = FontWeightCompanion.c;
                    FontWeight bannerTitleWeight = FontWeight.Companion.getBold();
                    // The bold title and the smaller caption are both coloured from oe.F(), and
                    // the caption uses it at 0.7 alpha.
                    TextKit.b("Exclusive Premium Gifts", null, bannerTextColor, r74.f(13), null, bannerTitleWeight, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    TextKit.b("Curated by our team \u00b7 Limited availability", null, ColorKit.c(oe.F(), 0.7F), r74.f(10), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    // The first endNode closes the text column and the second closes the banner
                    // row.
                    composer.endNode();
                    composer.endNode();
                    r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
                } else {
                    composer.startReplaceGroup(-29835596);
                }
                composer.endReplaceGroup();

                // Gifts of the selected category; a blank category counts as STANDARD
                Iterable allGifts = (Iterable) this.gifts;
                ArrayList filteredGifts = new ArrayList<>();
                // A gift whose category makes KotlinStrings.T true is compared as "STANDARD". With
                // tabLabels ["STANDARD","CRM_PREMIUM"] and tabState.g() equal to 0, such a gift is
                // kept alongside those whose category matches "STANDARD".
                for (Object item : allGifts) {
                    String giftCategory = ((Gift) item).getCategory();
                    if (KotlinStrings.T(giftCategory)) {
                        giftCategory = "STANDARD";
                    }
                    if (wg2.h(giftCategory, selectedCategoryName)) {
                        filteredGifts.add(item);
                    }
                }
                // The filtered list is sorted by SortComparator(21) into a new list, and that
                // sorted list is the one the grid shows.
                List sortedGifts = CollectionsKt.sortedWith(filteredGifts, new SortComparator(21));
                GridCells gridCells = (GridCells) MangledCalls.construct(GridCells.Adaptive.class, 88.0F);
                SpacedArrangement gridSpacing = new SpacedArrangement(14.0F, true, spacingSpec);
                SpacedArrangement itemSpacing = new SpacedArrangement(10.0F, true, spacingSpec);
                // The catalog grid pairs listHeight with 200, where the step-one grid uses 160.
                Modifier gridModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.g(modifier),
                        200.0F, listHeight);
                PaddingValues gridPadding = (PaddingValues) MangledCalls.call(PaddingKt.class, "PaddingValues-YgX7TsA", 8.0F, 0.0F);
                // sortedWith returns a new list on each composition, so the changedInstance check
                // on sortedGifts can report a change on every pass and rebuild the content.
                boolean gridChanged = composer.changedInstance(sortedGifts) | composer.changed(processing) | composer.changed(tabAction)
                        | composer.changedInstance(tabs) | composer.changedInstance(context) | composer.changed(source) | composer.changed(diamonds)
                        | composer.changed(titleAction) | composer.changedInstance(options);
                Function2 selection = this.selection;
                gridChanged |= composer.changed(selection);
                Object gridContent = composer.rememberedValue();
                if (gridChanged || gridContent == empty) {
                    // GiftCatalogContent receives the sorted gifts together with the payment
                    // inputs, the selection callback and the three selection states, which it
                    // shares with the chips and the send action.
                    gridContent = new GiftCatalogContent(sortedGifts, processing, tabAction, tabs, context, source,
                            diamonds, titleAction, options, selection, selectedIndex, selectedCategory, selectedTab);
                    composer.updateRememberedValue(gridContent);
                }
                LazyGridDslKt.LazyVerticalGrid(gridCells, gridModifier, null, gridPadding, false,
                        (Arrangement.Vertical) gridSpacing.libraryValue(), (Arrangement.Horizontal) itemSpacing.libraryValue(),
                        null, false, null, (Function1) gridContent, composer, 1769472, 0, 404 | (1 << 9));
                composer.endReplaceGroup();
            }
            // The trailing spacer is added in every branch, and the endNode after it closes the
            // outer column opened at the top of the method.
            r74.a(composer, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
            composer.endNode();
        }
        // invoke returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
