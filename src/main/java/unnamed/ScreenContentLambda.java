/*
 * Holds an integer selector and three untyped slots, and when invoked with a Composer and a
 * changed-flags Integer it runs one of twenty bodies: cases 0 through 18, plus a default for every
 * other selector. Eleven of these bodies cast the slots to the types a target composable expects
 * and forward them, along with a fixed flag value. The other nine build UI inline: they open
 * layout nodes on the composer, set the measure policy, composition locals, compound key hash and
 * modifier, emit children, and close the node. Which slot holds which argument depends on the
 * constructor used and on the case, so the caller must pair the right constructor with the right
 * selector. Child callbacks live in the composer's remembered-value slots, so within a case the
 * order of remember calls must stay the same from one composition to the next.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function5;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;


import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AppLanguage;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.SentGiftHistoryEntry;
import com.fennoro.datingapp.data.UserProfile;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;

import java.util.List;

/** Merged composable content lambdas; {@code switchId} selects the body run by {@link #invoke}. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 18 each have their own body, and any other value,
     * including a negative one, falls to the default branch that renders CallScreen.
     */
    public final int switchId;
    /**
     * Its meaning depends on switchId: a label string, a list, a UI state object, a MutableState,
     * a URL string or a callback. Each case casts it to the type it needs, so a value of the wrong
     * type fails with ClassCastException only when invoke runs.
     */
    public final Object primary;
    /**
     * Case-dependent slot, like primary. In several cases it holds a MutableState or callback that
     * a remembered action captures, or a Context used for image loading.
     */
    public final Object secondary;
    /**
     * Case-dependent slot, like primary. It usually holds a click callback, but in cases 6 and 7
     * it is the CoinProvider whose currentIndex decides which tab is selected.
     */
    public final Object tertiary;

    /**
     * Stores the String in primary and the first object in tertiary, not in primary. Callers
     * passing a label first should use this overload so the string ends up where the cases that
     * cast primary to String expect it.
     */
    public ScreenContentLambda(Object obj, String str, Object obj2, int i) {
        this.switchId = i;
        this.tertiary = obj;
        this.primary = str;
        this.secondary = obj2;
    }

    /**
     * The selector comes from the last int argument, i2. The objects are stored in the order
     * primary, tertiary, secondary, which differs from their field declaration order.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.switchId = i2;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = obj3;
    }

    /**
     * Same slot order as the five-argument overload: primary, then tertiary, then secondary. Here
     * the single int is the selector.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.switchId = i;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = obj3;
    }

    /**
     * Stores the Thunk in tertiary and the two objects in primary and secondary. This matches the
     * cases that read tertiary as a click callback.
     */
    public ScreenContentLambda(int arity, int i, Thunk thunk, Object obj, Object obj2) {
        this.switchId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = thunk;
    }

    /**
     * Runs the body chosen by switchId. obj must be the Composer. obj2 is read, as an Integer,
     * only by the cases that can skip. Every branch returns Unit.INSTANCE, except the
     * weight-argument failure path in case 14.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used only by case 14 as the row weight of the permission text. It stays 1.0 because the
        // clamp there never replaces it.
        float weight = 1.0F;
        // Each inline case tests the changed mask the same way. When its lowest two bits equal 2
        // and the composer reports it may skip, skipToGroupEnd keeps the previous output. Any
        // other bit pattern, for example a mask of 0 or 1, forces the body to run.
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                // Forwards primary as the label, tertiary as the click Thunk and secondary as a
                // Function1. The value derived from 49 is the final flags argument.
                ComposeUiHelpers.ActionButton((String) this.primary, (Thunk) this.tertiary, (Function1) this.secondary, composer, ComposeUtils2.compositeKey(49));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Primary must be a List and secondary a two-argument function. The same flag
                // value as case 0 is passed.
                ComposeUiHelpers.MessageList((List) this.primary, (Thunk) this.tertiary, (Function2) this.secondary, composer2, ComposeUtils2.compositeKey(49));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Builds a settings panel: a padded box with a title followed by three slider
                // rows, each backed by one MutableState slot.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    Modifier modifier3 = Modifier.Companion;
                    // The padded modifier applies only to this outer box. The spacers further down
                    // reuse the plain Modifier.Companion.
                    Modifier padded = androidx.compose.foundation.layout.a.m(modifier3, 20.0F);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.center, false);
                    // The hash is read before startNode so that it identifies this position in the
                    // composition. It is written into the node below only when the node is new or
                    // the stored hash differs.
                    int i = ((Composer) composer3).getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = ((Composer) composer3).getCurrentCompositionLocalMap();
                    Modifier materialize = ObjectUtils.materialize(composer3, padded);
                    ComposeNodeConstants.nodeConstructor.getClass();
                    Function0 nodeFactory = ComposeUiNodeSlots.nodeFactory;
                    Composer composerImpl = (Composer) composer3;
                    // startNode must be balanced by the endNode at the end of this case.
                    // Everything emitted in between becomes a child of this box.
                    composerImpl.startNode();
                    // On first composition the node is created through the factory. On later
                    // passes the existing node is reused and only its properties are reapplied.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The updater calls are ordered measure policy, locals, key hash, then
                    // modifier. The modifier is materialized against the current composition
                    // locals before any of this happens.
                    ComposerUpdater.set(composer3, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy);
                    ComposerUpdater.set(composer3, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap);
                    Function2 updateBlock = ComposeUiNodeSlots.setCompositeKeyHash;
                    // Skips the hash write when the composer is reusing a node whose remembered
                    // hash already equals i. This avoids a redundant node update on every
                    // recomposition.
                    if (composerImpl.getInserting() || !ObjectUtils.isEqual(composerImpl.rememberedValue(), i)) {
                        ComposeHelper.updateCompositeKey(i, composerImpl, i, updateBlock);
                    }
                    ComposerUpdater.set(composer3, ComposeUiNodeSlots.setModifier, materialize);
                    // Title style and color are read from composition locals through consume. As a
                    // result the title follows whatever typography and color scheme are provided
                    // above this content.
                    TextStyle textStyle = (TypographyScope.of(composerImpl.consume(TypographyKeys.KEY))).brush;
                    FontWeight fontWeight = FontWeight.normal;
                    MessageText.text("Battle Settings", null, (ColorScheme.of(composerImpl.consume(ColorKeys.KEY))).primaryColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 196614, 0, 65498);
                    TextUnitSpec.Spacer(composer3, androidx.compose.foundation.layout.d.h(modifier3, 24.0F));
                    // Primary must be a MutableState whose value is a Number. floatValue accepts
                    // Integer and Float alike, so the state may hold either.
                    MutableState prizePool = (MutableState) this.primary;
                    float prizeValue = ((Number) prizePool.getValue()).floatValue();
                    // The prize slider spans 100 to 10000. A stored value outside this range is
                    // passed to RewardItem unchanged, so any clamping is left to that method.
                    ValueRange prizeRange = new ValueRange(100.0F, 10000.0F);
                    // The setter is created only while the slot is empty, that is, on first
                    // composition. Later passes reuse it, and it stays bound to the state instance
                    // it was built with.
                    Object rememberedPrize = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedPrize == empty) {
                        rememberedPrize = new StateSetterAction(prizePool, 4);
                        composerImpl.updateRememberedValue(rememberedPrize);
                    }
                    // The diamond string is the unit shown after the value. Entry fee uses the
                    // same unit, while duration uses "min".
                    Utils.RewardItem("Total Prize Pool", prizeValue, prizeRange, (Function1) rememberedPrize, "💎", composer3, 27654);
                    TextUnitSpec.Spacer(composer3, androidx.compose.foundation.layout.d.h(modifier3, 24.0F));
                    // Tertiary backs the entry fee slider, whose range 0 to 100 lets the fee be
                    // zero. A setter variant different from the prize pool's is built for it.
                    MutableState entryFee = (MutableState) this.tertiary;
                    float entryFeeValue = ((Number) entryFee.getValue()).floatValue();
                    ValueRange entryFeeRange = new ValueRange(0.0F, 100.0F);
                    Object rememberedEntryFee = composerImpl.rememberedValue();
                    // Remembered slots are matched by position. If these three remember blocks are
                    // swapped or have calls placed between them, later recompositions hand back
                    // the setter that belongs to another slider.
                    if (rememberedEntryFee == empty) {
                        rememberedEntryFee = new StateSetterAction(entryFee, 5);
                        composerImpl.updateRememberedValue(rememberedEntryFee);
                    }
                    Utils.RewardItem("Join Entry Fee", entryFeeValue, entryFeeRange, (Function1) rememberedEntryFee, "💎", composer3, 27654);
                    TextUnitSpec.Spacer(composer3, androidx.compose.foundation.layout.d.h(modifier3, 24.0F));
                    // Secondary backs the duration slider, ranging from 1 to 10 with the label
                    // "min". For example, a state value of 3 shows as 3 on that slider.
                    MutableState duration = (MutableState) this.secondary;
                    float durationValue = ((Number) duration.getValue()).floatValue();
                    ValueRange durationRange = new ValueRange(1.0F, 10.0F);
                    Object rememberedDuration = composerImpl.rememberedValue();
                    if (rememberedDuration == empty) {
                        rememberedDuration = new StateSetterAction(duration, 6);
                        composerImpl.updateRememberedValue(rememberedDuration);
                    }
                    Utils.RewardItem("Battle Duration", durationValue, durationRange, (Function1) rememberedDuration, "min", composer3, 27654);
                    // Closes the box opened above. All three sliders and the title are its
                    // children.
                    composerImpl.endNode();
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                // Primary is the UI state and tertiary a Thunk. Secondary must be a five-argument
                // function, which GameScreen receives directly.
                Utils.GameScreen((DatingUiState) this.primary, (Thunk) this.tertiary, (Function5) this.secondary, composer4, ComposeUtils2.compositeKey(49));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                // Renders a hint line above a bounded list. The content of the list is built by a
                // remembered lambda that depends on all three slots.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    Modifier modifier3 = Modifier.Companion;
                    MeasurePolicy rememberBoxMeasurePolicy2 = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.center, false);
                    int i2 = ((Composer) composer5).getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = ((Composer) composer5).getCurrentCompositionLocalMap();
                    Modifier materialize2 = ObjectUtils.materialize(composer5, modifier3);
                    ComposeNodeConstants.nodeConstructor.getClass();
                    Function0 nodeFactory2 = ComposeUiNodeSlots.nodeFactory;
                    Composer composerImpl2 = (Composer) composer5;
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerUpdater.set(composer5, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy2);
                    ComposerUpdater.set(composer5, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap2);
                    Function2 updateBlock2 = ComposeUiNodeSlots.setCompositeKeyHash;
                    if (composerImpl2.getInserting() || !ObjectUtils.isEqual(composerImpl2.rememberedValue(), i2)) {
                        ComposeHelper.updateCompositeKey(i2, composerImpl2, i2, updateBlock2);
                    }
                    ComposerUpdater.set(composer5, ComposeUiNodeSlots.setModifier, materialize2);
                    // ColorScheme.of is called with primary, and the same value is later passed
                    // into the list builder. The hint uses the secondary text color at 70 percent
                    // alpha and size 14.
                    MessageText.text("Contact official agents to buy/resell diamonds.", null, Color2.copyWithAlpha((ColorScheme.of(this.primary)).textSecondary, 0.7f), TextUnitSpec.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3078, 0, 131058);
                    TextUnitSpec.Spacer(composer5, androidx.compose.foundation.layout.d.h(modifier3, 16.0F));
                    Modifier listModifier = androidx.compose.foundation.layout.d.j(modifier3, 0.0F, 400.0F, 1);
                    PaddingValues rememberPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 3);
                    // Non-short-circuit ORs make every changed and changedInstance call run. Each
                    // of these calls consumes its own comparison slot, so all three must execute
                    // on every pass to keep slots aligned.
                    boolean changed = composerImpl2.changed(this.tertiary) | composerImpl2.changed(this.secondary) | composerImpl2.changedInstance(this.primary);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // The list builder is rebuilt when the UI state, the Context or the primary
                    // instance changes. Otherwise the lambda from an earlier pass is reused, so
                    // LazyColumn keeps the same content function.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackDispatcher((DatingUiState) this.tertiary, (Context) this.secondary, ColorScheme.of(this.primary), 5);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // The remembered builder is passed as the LazyColumn content. Its items come
                    // from the state captured in the builder, not from anything computed in this
                    // case.
                    LazyLists.lazyColumn(listModifier, null, rememberPadding, false, null, null, null, false, (Function1) rememberedValue, composer5, 6, 250);
                    composerImpl2.endNode();
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                // Forwards with key value 385. Note the argument order here: secondary goes before
                // tertiary.
                UiStatePanels.show((DatingUiState) this.primary, (Function2) this.secondary, (Thunk) this.tertiary, composer6, ComposeUtils2.compositeKey(385));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                // Emits two tabs whose selection follows the CoinProvider in tertiary. Tab 0 uses
                // the label in primary and tab 1 the label in secondary.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer7).getSkipping()) {
                    // Selection is recomputed on every pass from currentIndex. For example, an
                    // index of 1 gives tab 0 false and tab 1 true, and an index of 2 selects
                    // neither.
                    boolean equals = ((CoinProvider) this.tertiary).currentIndex() == 0;
                    Composer composerImpl3 = (Composer) composer7;
                    // Each tab's click callback is built once, with its index fixed at 0 or 1. The
                    // callback captures the provider from first composition, because no changed
                    // check guards it.
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    Object obj3 = Composer.Companion.getEmpty();
                    if (rememberedValue2 == obj3) {
                        rememberedValue2 = new ValueCallback(0, (CoinProvider) this.tertiary);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    // The distinct lambda keys, -548532575 and 297498008, keep the two labels'
                    // remembered content separate.
                    TabComposables.Tab(equals, (Thunk) rememberedValue2, null, false, CollectionUtils.rememberComposableLambda(-548532575, new TabContentLambda((String) this.primary, 4), composerImpl3), null, 0L, 0L, composerImpl3, 24624, 492);
                    boolean equals2 = ((CoinProvider) this.tertiary).currentIndex() == 1;
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (rememberedValue3 == obj3) {
                        rememberedValue3 = new ValueCallback(1, (CoinProvider) this.tertiary);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    // The second tab uses label variant 5 and index 1. Apart from that it mirrors
                    // the first, so both tabs rely on the same empty-slot check.
                    TabComposables.Tab(equals2, (Thunk) rememberedValue3, null, false, CollectionUtils.rememberComposableLambda(297498008, new TabContentLambda((String) this.secondary, 5), composerImpl3), null, 0L, 0L, composerImpl3, 24624, 492);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                // Emits one tab per string in primary. Each tab's selection, callback and badge
                // flags are derived from that string's position and text.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer8).getSkipping()) {
                    int i3 = 0;
                    // i3 is the zero-based index and i4 is the next one. The loop needs both so
                    // the tab index stays correct while the counter advances.
                    for (Object item : (List) this.primary) {
                        int i4 = i3 + 1;
                        // A negative index can only appear after the counter wraps past
                        // Integer.MAX_VALUE. In that case the helper raises and the trailing throw
                        // null is never reached normally.
                        if (i3 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) item;
                        // The exact match is case-sensitive, so "crm_premium" gives false here.
                        boolean isEqual = ObjectUtils.isEqual(str, "CRM_PREMIUM");
                        // The substring test ignores case, so "crm_premium" gives true here. Both
                        // flags go to the badge label, which can then tell an exact code apart
                        // from a broader premium match.
                        boolean containsIgnoreCase = StringUtils.containsIgnoreCase(str, "PREMIUM", true);
                        // A tab is selected when the provider's currentIndex equals its list
                        // position. An empty list emits no tabs at all.
                        boolean equals3 = ((CoinProvider) this.tertiary).currentIndex() == i3;
                        Composer composerImpl4 = (Composer) composer8;
                        // The callback is rebuilt when the provider instance or the index for this
                        // slot changes. This keeps a slot that shifted to a new position from
                        // scrolling to a stale page.
                        boolean changedInt = composerImpl4.changedInstance(this.tertiary) | composerImpl4.changed(i3);
                        Object rememberedValue4 = composerImpl4.rememberedValue();
                        if (changedInt || rememberedValue4 == Composer.Companion.getEmpty()) {
                            rememberedValue4 = new PageScrollAction(i3, (CoinProvider) this.tertiary, 1);
                            composerImpl4.updateRememberedValue(rememberedValue4);
                        }
                        // Secondary must be a State, and it is handed to the badge label together
                        // with the two premium flags and the raw string.
                        TabComposables.Tab(equals3, (Thunk) rememberedValue4, null, false, CollectionUtils.rememberComposableLambda(-1955926541, new BadgeLabelLambda(isEqual, (androidx.compose.runtime.State) this.secondary, containsIgnoreCase, str), composerImpl4), null, 0L, 0L, composerImpl4, 24576, 492);
                        i3 = i4;
                    }
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                // Primary is the Gift and tertiary the history entry. Secondary must be the
                // Modifier applied to the row.
                UiHelpers.GiftHistoryRow((Gift) this.primary, (SentGiftHistoryEntry) this.tertiary, (Modifier) this.secondary, composer9, ComposeUtils2.compositeKey(385));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                // Same slot layout as case 1: a list, a Thunk and a one-argument function. Here
                // they are forwarded to ListSection.
                UiHelpers.ListSection((List) this.primary, (Thunk) this.tertiary, (Function1) this.secondary, composer10, ComposeUtils2.compositeKey(49));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                // Shows an image that fills the box, with a back handler and a close button. Both
                // the back handler and the close button act on the MutableState in secondary.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer11).getSkipping()) {
                    Modifier modifier32 = Modifier.Companion;
                    // This fill modifier is used both for the outer box and for the image. That
                    // way the image covers the whole background area.
                    Modifier fillElement = androidx.compose.foundation.layout.d.c;
                    Modifier background = androidx.compose.foundation.a.b(fillElement, Palette.background(), LazyLists.rectangleShape);
                    MeasurePolicy rememberBoxMeasurePolicy3 = BoxPolicyFactory.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    int i5 = ((Composer) composer11).getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = ((Composer) composer11).getCurrentCompositionLocalMap();
                    Modifier materialize3 = ObjectUtils.materialize(composer11, background);
                    ComposeNodeConstants.nodeConstructor.getClass();
                    Function0 nodeFactory3 = ComposeUiNodeSlots.nodeFactory;
                    Composer composerImpl5 = (Composer) composer11;
                    composerImpl5.startNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(nodeFactory3);
                    } else {
                        composerImpl5.useNode();
                    }
                    ComposerUpdater.set(composer11, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy3);
                    ComposerUpdater.set(composer11, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap3);
                    Function2 updateBlock3 = ComposeUiNodeSlots.setCompositeKeyHash;
                    if (composerImpl5.getInserting() || !ObjectUtils.isEqual(composerImpl5.rememberedValue(), i5)) {
                        ComposeHelper.updateCompositeKey(i5, composerImpl5, i5, updateBlock3);
                    }
                    ComposerUpdater.set(composer11, ComposeUiNodeSlots.setModifier, materialize3);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    // Two actions over the same state are remembered in order: variant 20 for the
                    // back handler, then variant 21 for the close button. Each is created only on
                    // first composition.
                    Object rememberedValue5 = composerImpl5.rememberedValue();
                    Object obj4 = Composer.Companion.getEmpty();
                    if (rememberedValue5 == obj4) {
                        rememberedValue5 = new ClickHandler((MutableState) this.secondary, 20);
                        composerImpl5.updateRememberedValue(rememberedValue5);
                    }
                    // The handler receives false as its first argument along with the remembered
                    // action. The two trailing ints are flag values passed through.
                    Utils.BackHandler(false, (Thunk) rememberedValue5, composer11, 48, 1);
                    // Tertiary must be a Context and primary the image location string. A null
                    // primary is stored as the request data without any check.
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) this.tertiary);
                    imageRequestBuilder.data = (String) this.primary;
                    // Requests a fixed 1440 by 2560 size and a 200 ms crossfade. The result is
                    // drawn with Crop scaling, so aspect mismatches are cut off rather than
                    // letterboxed.
                    imageRequestBuilder.size(1440, 2560);
                    imageRequestBuilder.crossfade(200);
                    TaskAwaiter.loadImage(imageRequestBuilder.build(), null, fillElement, ContentScale.Companion.getCrop(), composer11, 1573296, 4024);
                    Object rememberedValue6 = composerImpl5.rememberedValue();
                    if (rememberedValue6 == obj4) {
                        rememberedValue6 = new ClickHandler((MutableState) this.secondary, 21);
                        composerImpl5.updateRememberedValue(rememberedValue6);
                    }
                    // The close button is aligned through the box scope and padded by 8. It is
                    // emitted after the image, so it is drawn on top of it.
                    IconButtons.IconButton((Thunk) rememberedValue6, androidx.compose.foundation.layout.a.m(boxScope.a(modifier32, AlignmentCompanion.closeButtonAlignment), 8.0F), true, null, null, null, ButtonLabels.CLOSE_ICON, composer11, 1572870, 60);
                    composerImpl5.endNode();
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                // Renders an avatar. With no usable URL in primary it shows text derived from the
                // profile name; otherwise it loads the image.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer12).getSkipping()) {
                    String str2 = (String) this.primary;
                    // Null is tested first because isNullOrBlank receives the string directly. A
                    // string of spaces also takes this text branch.
                    if (str2 == null || StringUtils.isNullOrBlank(str2)) {
                        Composer composerImpl6 = (Composer) composer12;
                        // The two branches use different group keys, so switching between text and
                        // image replaces the content rather than reusing slots from the other
                        // branch.
                        composerImpl6.startReplaceableGroup(723541076);
                        MeasurePolicy rememberBoxMeasurePolicy4 = BoxPolicyFactory.boxMeasurePolicy(AlignmentCompanion.initialsAlignment, false);
                        int i6 = composerImpl6.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap4 = composerImpl6.getCurrentCompositionLocalMap();
                        Modifier modifier33 = Modifier.Companion;
                        Modifier materialize4 = ObjectUtils.materialize(composerImpl6, modifier33);
                        ComposeNodeConstants.nodeConstructor.getClass();
                        Function0 nodeFactory4 = ComposeUiNodeSlots.nodeFactory;
                        composerImpl6.startNode();
                        if (composerImpl6.getInserting()) {
                            composerImpl6.createNode(nodeFactory4);
                        } else {
                            composerImpl6.useNode();
                        }
                        ComposerUpdater.set(composerImpl6, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy4);
                        ComposerUpdater.set(composerImpl6, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap4);
                        Function2 updateBlock4 = ComposeUiNodeSlots.setCompositeKeyHash;
                        if (composerImpl6.getInserting() || !ObjectUtils.isEqual(composerImpl6.rememberedValue(), i6)) {
                            ComposeHelper.updateCompositeKey(i6, composerImpl6, i6, updateBlock4);
                        }
                        ComposerUpdater.set(composerImpl6, ComposeUiNodeSlots.setModifier, materialize4);
                        // The shown text is StringUtils.truncate(1, name) from the profile in
                        // secondary. It uses the body text style from the current typography.
                        MessageText.text(StringUtils.truncate(1, ((UserProfile) this.secondary).getName()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (TypographyScope.of(composerImpl6.consume(TypographyKeys.KEY))).bodyStyle, composerImpl6, 0, 0, 65534);
                        composerImpl6.endNode();
                        // Ends the replaceable group opened with key 723541076, after the box node
                        // has closed.
                        composerImpl6.endReplaceGroup();
                    } else {
                        Composer composerImpl7 = (Composer) composer12;
                        // Image branch: no layout node is opened here, so only the replaceable
                        // group needs to be closed.
                        composerImpl7.startReplaceableGroup(723819735);
                        ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder((Context) this.tertiary);
                        imageRequestBuilder2.data = (String) this.primary;
                        // Uses FILL scaling and a 300 ms crossfade, unlike the fixed pixel size in
                        // case 10.
                        imageRequestBuilder2.size(coil.size.Scale.FILL);
                        imageRequestBuilder2.crossfade(300);
                        // The lambda built from the profile is passed to the image loader along
                        // with the request. The image fills its parent and is cropped.
                        DelayUtils.asyncImage(imageRequestBuilder2.build(), null, androidx.compose.foundation.layout.d.c, ContentScale.Companion.getCrop(), CollectionUtils.rememberComposableLambda(1107954562, new ProfileNameContent((UserProfile) this.secondary, 0), composerImpl7), composerImpl7, 1597872, 48, 128936);
                        composerImpl7.endReplaceGroup();
                    }
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                // Primary must be a UserProfile, and this case uses key value 1.
                ChatMessageComposables.ProfileCard((UserProfile) this.primary, (Modifier) this.secondary, (Thunk) this.tertiary, composer13, ComposeUtils2.compositeKey(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                // Builds a host header. The nodes nest as follows: an outer row holds an avatar
                // surface, a spacer and a box. The box holds an inner row with the name and badge,
                // the gender and age badge, the viewer count, and an optional status row.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer14).getSkipping()) {
                    Modifier modifier34 = Modifier.Companion;
                    Modifier rowModifier = androidx.compose.foundation.layout.a.m(modifier34, 4.0F);
                    Alignment alignment = AlignmentCompanion.rowAlignment;
                    Arrangement.Horizontal horizontalArrangement = ObjectUtils.horizontalArrangement;
                    // The same arrangement and alignment are reused below for the inner row and
                    // the status row. Changing them here changes all three.
                    MeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, alignment, composer14, 48);
                    int i7 = ((Composer) composer14).getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap5 = ((Composer) composer14).getCurrentCompositionLocalMap();
                    Modifier materialize5 = ObjectUtils.materialize(composer14, rowModifier);
                    ComposeNodeConstants.nodeConstructor.getClass();
                    Function0 nodeFactory5 = ComposeUiNodeSlots.nodeFactory;
                    Composer composerImpl8 = (Composer) composer14;
                    composerImpl8.startNode();
                    if (composerImpl8.getInserting()) {
                        composerImpl8.createNode(nodeFactory5);
                    } else {
                        composerImpl8.useNode();
                    }
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setMeasurePolicy, rowMeasurePolicy);
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap5);
                    Function2 updateBlock5 = ComposeUiNodeSlots.setCompositeKeyHash;
                    if (composerImpl8.getInserting() || !ObjectUtils.isEqual(composerImpl8.rememberedValue(), i7)) {
                        ComposeHelper.updateCompositeKey(i7, composerImpl8, i7, updateBlock5);
                    }
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setModifier, materialize5);
                    // The avatar is a 32-sized circular surface. Its content is a lambda built
                    // from the UI state in tertiary.
                    SurfaceComposables.Surface(androidx.compose.foundation.layout.d.o(modifier34, 32.0F), Shapes.circle(), ColorTokens2.surfaceColor, 0L, 0.0F, 0.0F, null, CollectionUtils.rememberComposableLambda(1941945938, new ListSeparatorLambda((DatingUiState) this.tertiary, 4), composer14), composer14, 12583302, 120);
                    TextUnitSpec.Spacer(composer14, androidx.compose.foundation.layout.d.s(modifier34, 8.0F));
                    // This box is closed by the last endNode in the case. The one before it closes
                    // the outer row.
                    MeasurePolicy rememberBoxMeasurePolicy5 = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.center, false);
                    int i8 = composerImpl8.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap6 = composerImpl8.getCurrentCompositionLocalMap();
                    Modifier materialize6 = ObjectUtils.materialize(composer14, modifier34);
                    composerImpl8.startNode();
                    if (composerImpl8.getInserting()) {
                        composerImpl8.createNode(nodeFactory5);
                    } else {
                        composerImpl8.useNode();
                    }
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setMeasurePolicy, rememberBoxMeasurePolicy5);
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap6);
                    if (composerImpl8.getInserting() || !ObjectUtils.isEqual(composerImpl8.rememberedValue(), i8)) {
                        ComposeHelper.updateCompositeKey(i8, composerImpl8, i8, updateBlock5);
                    }
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setModifier, materialize6);
                    // Tertiary must be a DatingUiState. Its profile and viewer count drive
                    // everything below.
                    DatingUiState datingUiState = (DatingUiState) this.tertiary;
                    MeasurePolicy rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(horizontalArrangement, alignment, composer14, 48);
                    int i9 = composerImpl8.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap7 = composerImpl8.getCurrentCompositionLocalMap();
                    Modifier materialize7 = ObjectUtils.materialize(composer14, modifier34);
                    composerImpl8.startNode();
                    if (composerImpl8.getInserting()) {
                        composerImpl8.createNode(nodeFactory5);
                    } else {
                        composerImpl8.useNode();
                    }
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setMeasurePolicy, rowMeasurePolicy2);
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap7);
                    if (composerImpl8.getInserting() || !ObjectUtils.isEqual(composerImpl8.rememberedValue(), i9)) {
                        ComposeHelper.updateCompositeKey(i9, composerImpl8, i9, updateBlock5);
                    }
                    ComposerUpdater.set(composer14, ComposeUiNodeSlots.setModifier, materialize7);
                    // The profile may be null. Each use below checks for this separately.
                    UserProfile userProfile = datingUiState.profile;
                    String name3;
                    // Falls back to "You" when there is no profile or when getName returns null.
                    if (userProfile == null || (name3 = userProfile.getName()) == null) {
                        name3 = "You";
                    }
                    MessageText.text(name3, null, ColorPalette.textColor, TextUnitSpec.sp(12), null, FontWeight.normal, 0L, null, 0L, 0, false, 0, 0, null, composer14, 200064, 0, 131026);
                    // Both branches open a group and the single endReplaceGroup after them closes
                    // it. The empty group -156666033 keeps the group structure the same whether or
                    // not the badge appears.
                    if (userProfile == null || !userProfile.getHasBlueTick()) {
                        composerImpl8.startReplaceableGroup(-156666033);
                    } else {
                        composerImpl8.startReplaceableGroup(-46936077);
                        TextUnitSpec.Spacer(composer14, androidx.compose.foundation.layout.d.s(modifier34, 4.0F));
                        VerifiedBadgeIcon.render(false, 12.0F, null, composer14, 48, 5);
                    }
                    composerImpl8.endReplaceGroup();
                    // Closes the inner row holding the name and badge. The following items are
                    // emitted into the surrounding box.
                    composerImpl8.endNode();
                    // A null profile still opens and closes an empty group, so the slot layout
                    // does not shift when a profile appears later.
                    if (userProfile == null) {
                        composerImpl8.startReplaceableGroup(-1233930466);
                        composerImpl8.endReplaceGroup();
                    } else {
                        composerImpl8.startReplaceableGroup(-1233930465);
                        TextUnitSpec.Spacer(composer14, androidx.compose.foundation.layout.d.h(modifier34, 2.0F));
                        GenderAgeBadge.show(userProfile.getGenderText(), userProfile.getCurrentAge(), null, composer14, 0);
                        composerImpl8.endReplaceGroup();
                    }
                    // The viewer count is formatted into the live_viewers_count resource as its
                    // single argument.
                    String stringResourceWithArgs = ComposeUtils2.stringResourceWithArgs(R.string.live_viewers_count, new Object[]{datingUiState.viewerCount}, composer14);
                    long copyWithAlpha = Color2.copyWithAlpha(ColorPalette.textColor, 0.7f);
                    long sp = TextUnitSpec.sp(10);
                    Modifier withBackground = Utils.withBackground(androidx.compose.foundation.layout.a.q(modifier34, 0.0F, 2.0F, 0.0F, 0.0F, 13), Shapes.rounded(8.0F));
                    // The click action over the MutableState in secondary is created once and
                    // attached to the viewer-count text through the clickable wrapper.
                    Object rememberedValue7 = composerImpl8.rememberedValue();
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new NameClickLambda((MutableState) this.secondary, 6);
                        composerImpl8.updateRememberedValue(rememberedValue7);
                    }
                    MessageText.text(stringResourceWithArgs, androidx.compose.foundation.a.f(withBackground, false, null, (Thunk) rememberedValue7, 7), copyWithAlpha, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 3456, 0, 131056);
                    // A status row is shown only when primary is non-blank. The group keys differ
                    // between the branches, and a single endReplaceGroup follows.
                    if (StringUtils.isNullOrBlank((String) this.primary)) {
                        composerImpl8.startReplaceableGroup(-1343947605);
                    } else {
                        composerImpl8.startReplaceableGroup(-1232842644);
                        // The status row is padded on top by 2, matching the viewer-count text. It
                        // holds a small dot followed by the status text.
                        Modifier statusModifier = androidx.compose.foundation.layout.a.q(modifier34, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy rowMeasurePolicy3 = RowPolicies.rowMeasurePolicy(horizontalArrangement, AlignmentCompanion.rowAlignment, composer14, 48);
                        int i10 = composerImpl8.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap8 = composerImpl8.getCurrentCompositionLocalMap();
                        Modifier materialize8 = ObjectUtils.materialize(composer14, statusModifier);
                        composerImpl8.startNode();
                        if (composerImpl8.getInserting()) {
                            composerImpl8.createNode(nodeFactory5);
                        } else {
                            composerImpl8.useNode();
                        }
                        ComposerUpdater.set(composer14, ComposeUiNodeSlots.setMeasurePolicy, rowMeasurePolicy3);
                        ComposerUpdater.set(composer14, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap8);
                        if (composerImpl8.getInserting() || !ObjectUtils.isEqual(composerImpl8.rememberedValue(), i10)) {
                            ComposeHelper.updateCompositeKey(i10, composerImpl8, i10, updateBlock5);
                        }
                        ComposerUpdater.set(composer14, ComposeUiNodeSlots.setModifier, materialize8);
                        MessageText.text("●", androidx.compose.foundation.layout.a.q(modifier34, 0.0F, 0.0F, 4.0F, 0.0F, 11), FlowBuilders.colorOf(4283096704L), TextUnitSpec.sp(8), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 3510, 0, 131056);
                        MessageText.text((String) this.primary, null, Color2.copyWithAlpha(ColorPalette.textColor, 0.85f), TextUnitSpec.sp(10), null, FontWeight.medium, 0L, null, 0L, 2, false, 1, 0, null, composer14, 200064, 3120, 120786);
                        // Closes only the status row. The group and the two outer nodes are closed
                        // next.
                        composerImpl8.endNode();
                    }
                    composerImpl8.endReplaceGroup();
                    // These two endNode calls close the box and then the outer row, balancing the
                    // startNode calls made earlier in this case.
                    composerImpl8.endNode();
                    composerImpl8.endNode();
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer16).getSkipping()) {
                    // A padded row holding the permission description and a Continue button.
                    Modifier rowModifier2 = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.m(Modifier.Companion, 12.0F), 1.0F);
                    Alignment alignment2 = AlignmentCompanion.rowAlignment;
                    MeasurePolicy rowMeasurePolicy4 = RowPolicies.rowMeasurePolicy(ObjectUtils.startArrangement, alignment2, composer16, 54);
                    int i11 = ((Composer) composer16).getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap9 = ((Composer) composer16).getCurrentCompositionLocalMap();
                    Modifier materialize9 = ObjectUtils.materialize(composer16, rowModifier2);
                    ComposeNodeConstants.nodeConstructor.getClass();
                    Function0 nodeFactory6 = ComposeUiNodeSlots.nodeFactory;
                    Composer composerImpl9 = (Composer) composer16;
                    composerImpl9.startNode();
                    if (composerImpl9.getInserting()) {
                        composerImpl9.createNode(nodeFactory6);
                    } else {
                        composerImpl9.useNode();
                    }
                    ComposerUpdater.set(composer16, ComposeUiNodeSlots.setMeasurePolicy, rowMeasurePolicy4);
                    ComposerUpdater.set(composer16, ComposeUiNodeSlots.setCompositionLocalMap, currentCompositionLocalMap9);
                    Function2 updateBlock6 = ComposeUiNodeSlots.setCompositeKeyHash;
                    if (composerImpl9.getInserting() || !ObjectUtils.isEqual(composerImpl9.rememberedValue(), i11)) {
                        ComposeHelper.updateCompositeKey(i11, composerImpl9, i11, updateBlock6);
                    }
                    ComposerUpdater.set(composer16, ComposeUiNodeSlots.setModifier, materialize9);
                    String permissionText;
                    // audioOnly picks the message resource. Each choice sits in its own
                    // replaceable group so that switching modes replaces the text slot.
                    if (((DatingUiState) this.primary).audioOnly) {
                        composerImpl9.startReplaceableGroup(-1229032018);
                        permissionText = ComposeUtils2.stringResource(composer16, R.string.live_host_permission_audio_only);
                        composerImpl9.endReplaceGroup();
                    } else {
                        composerImpl9.startReplaceableGroup(-1228907181);
                        permissionText = ComposeUtils2.stringResource(composer16, R.string.live_host_permission_video);
                        composerImpl9.endReplaceGroup();
                    }
                    long textColor = ColorPalette.textColor;
                    long textSize = TextUnitSpec.sp(13);
                    // Inlined weight(1f, fill = true) argument check
                    if (!(1.0F > 0.0)) {
                        // The message is built from the two fixed pieces and the weight value. The
                        // early return null skips the remaining emission for this pass.
                        Preconditions.throwIllegalArgument(ComposeHelper.buildMessage("invalid weight ", "; must be greater than zero", 1.0F));
                        return null;
                    }
                    // The weight stays 1.0, because 1.0 is not above Float.MAX_VALUE. Filling is
                    // set to true, so the text takes the row space the button does not use.
                    MessageText.text(permissionText, LayoutWeights.of(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 3456, 0, 131056);
                    // All three checks run on every pass. The UI state is compared by changed, and
                    // the starter and checker are compared by instance.
                    boolean changed2 = composerImpl9.changed(this.primary) | composerImpl9.changedInstance(this.tertiary) | composerImpl9.changedInstance(this.secondary);
                    Object rememberedValue8 = composerImpl9.rememberedValue();
                    if (changed2 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        // The Continue action is rebuilt whenever the state, the starter or the
                        // checker changes. This way it always acts on the current values.
                        rememberedValue8 = new DispatchLambda2((DatingUiState) this.primary, (LiveStarter) this.tertiary, (ConnectivityChecker) this.secondary, 4);
                        composerImpl9.updateRememberedValue(rememberedValue8);
                    }
                    // No modifier beyond the default is passed. The button's size depends only on
                    // its label.
                    ButtonKt.TextButton((Thunk) rememberedValue8, Modifier.Companion, true, null, null, null, null, null, null, ButtonLabels.CONTINUE, composer16, 805306368, 510);
                    composerImpl9.endNode();
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer18 = (Composer) obj;
                // Tertiary must be the preferences repository and secondary a ContentHolder. Both
                // are forwarded to the activity's setContent along with the composer.
                String str5 = LiveStreamActivity.TAG;
                ((LiveStreamActivity) this.primary).setContent((AppPreferencesRepository) this.tertiary, (ContentHolder) this.secondary, composer18, ComposeUtils2.compositeKey(49));
                return Unit.INSTANCE;
            case 16:
                Composer composer19 = (Composer) obj;
                // Forwards with key value 7. Primary is the Modifier, and tertiary and secondary
                // are two separate Thunks.
                OffsetFactory.ActionRow((Modifier) this.primary, (Thunk) this.tertiary, (Thunk) this.secondary, composer19, ComposeUtils2.compositeKey(7));
                return Unit.INSTANCE;
            case 17:
                Composer composer20 = (Composer) obj;
                // Emits a Save button. Its action combines the function in primary with the two
                // MutableStates.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((Composer) composer20).getSkipping()) {
                    Composer composerImpl10 = (Composer) composer20;
                    // Only the function instance is compared. A different MutableState passed in
                    // later is not picked up while primary stays the same instance.
                    boolean changedInstance = composerImpl10.changedInstance(this.primary);
                    Object rememberedValue9 = composerImpl10.rememberedValue();
                    if (changedInstance || rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new DispatchLambda2((Function2) this.primary, (MutableState) this.tertiary, (MutableState) this.secondary, 11);
                        composerImpl10.updateRememberedValue(rememberedValue9);
                    }
                    // Flag value 805306368 is passed along with the SAVE label content. The button
                    // is enabled.
                    ButtonKt.Button((Thunk) rememberedValue9, Modifier.Companion, true, null, null, null, null, null, null, ButtonLabels.SAVE, composerImpl10, 805306368, 510);
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer21 = (Composer) obj;
                // Primary is the current AppLanguage, and secondary is the one-argument callback,
                // presumably receiving the choice.
                ProfileViews.renderLanguageMenu((AppLanguage) this.primary, (Function1) this.secondary, (Thunk) this.tertiary, composer21, ComposeUtils2.compositeKey(385));
                return Unit.INSTANCE;
            // Reached for every switchId outside 0 to 18. Primary must be a DatingUiState and both
            // other slots Thunks.
            default:
                Composer composer22 = (Composer) obj;
                CallScreenKt.CallScreen((DatingUiState) this.primary, (Thunk) this.tertiary, (Thunk) this.secondary, composer22, ComposeUtils2.compositeKey(1));
                return Unit.INSTANCE;
        }
    }
}
