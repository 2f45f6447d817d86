/*
 * Supplies the body of a four-argument Compose content lambda whose branch is picked by an integer
 * kind fixed at construction, so one class serves several list rows, a grid cell and an animated
 * content slot. For the item branches the second argument is an index into the items list, the
 * third is the Composer and the fourth carries incoming change flags, which are combined with the
 * composer's own change checks to decide whether drawing can be skipped. Each item branch opens a
 * replace group, reads its element, caches click handlers in the composer's slots, emits layout
 * nodes through paired startNode and endNode calls, and closes the group. Kinds 0 to 7 have their
 * own branches and every other value falls to the default branch.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import android.content.Context;


import com.fennoro.datingapp.data.CrmAnnouncement;
import com.fennoro.datingapp.data.Message;
import com.fennoro.datingapp.data.ProfileFrame;
import com.fennoro.datingapp.data.ResellAgent;
import com.fennoro.datingapp.data.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Extends the Kotlin Lambda base with arity 4, so callers go through Function4.invoke with boxed
 * arguments that each branch casts back to the types it expects; passing arguments of the wrong
 * types for a given kind fails with ClassCastException at the cast.
 */
public final class ComposeContentLambda2 extends Lambda implements Function4 {
    /**
     * Branch selector read once per invoke: 0 to 7 pick a matching case, and any other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * For most kinds a List read by the index argument; kind 7 instead casts it to an
     * AnimatedVisibilityScope.
     */
    public final Object items;
    /**
     * Per-kind extra input: the selected FilterMode (0), a Context (1, 3), the current UserProfile
     * (2), a MutableState (4, 7), a sender id String (5), the ColorScheme source (6), a
     * DatingUiState (default).
     */
    public final Object payload;
    /**
     * Per-kind extra input: a Function1 callback (0, 2, 3, default), the ColorScheme source (1), a
     * Context (4), a List (5), a SimpleDateFormat (6), a MutableState holding a List (7).
     */
    public final Object param;

    /**
     * Stores the inputs as given; the argument order here is items, payload, param, kind, unlike
     * the List-typed constructor at the end of the class.
     */
    public ComposeContentLambda2(Object items, Object payload, Object param, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.payload = payload;
        this.param = param;
    }

    /**
     * Kind 6 body: draws one announcement card. The first two arguments are the item scope and the
     * index, the last two the Composer and the incoming change flags; the method returns Unit
     * whether it skips or draws.
     */
    private final Object renderAnnouncement(Object first, Object second, Object third, Object fourth) {
        LazyItemScope lazyItemScope = (LazyItemScope) first;
        int intValue = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int intValue2 = ((Number) fourth).intValue();
        // Colors are read from payload before the skip check and serve both the card background
        // and the card content.
        ColorScheme colors = ColorScheme.of(this.payload);
        int dirty;
        // Bits 1 and 2 (mask 6) belong to the scope argument; when the caller left them at zero
        // the composer is asked, and 4 is written for changed or 2 for unchanged.
        if ((intValue2 & 6) == 0) {
            dirty = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        Composer skippingComposer;
        // Mask 0x93 keeps bits 1, 2, 16 and 128, and 146 means scope unchanged (2), index
        // unchanged (16), bit 128 set and bit 1 clear. Bit 128 only comes from the incoming flags,
        // so with flags 0 and nothing changed dirty is 18, 18 & 0x93 is 18, and the card is drawn.
        // Stored content is kept only when the flags match and the composer also reports skipping.
        if ((((intValue2 & 0x30) == 0 ? dirty | (((Composer) composer).changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146
                && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The index is used with no bounds check; an index outside the list throws
            // IndexOutOfBoundsException from List.get.
            CrmAnnouncement announcement = (CrmAnnouncement) ((List) this.items).get(intValue);
            Composer composerImpl = (Composer) composer;
            // The integer key marks this call site in the slot table and is matched by the
            // endReplaceGroup below on the same path.
            composerImpl.startReplaceGroup(-1419635923);
            // Calls CardDefaults.cardColors by its JVM method name through MangledCalls, giving
            // the secondary color at 45% alpha as the first color and 0L for the other three.
            CardColors cardColors = (CardColors) MangledCalls.call(CardDefaults.class, "cardColors-ro_MJ88", CardDefaults.INSTANCE, Color2.withAlpha(colors.secondary, 0.45f), 0L, 0L, 0L, composerImpl, 0, 14);
            // The card content is wrapped by composableLambda under a fixed key so the composer
            // can keep the lambda across recompositions; AnnouncementContent receives the item,
            // the date format from param and the colors.
            CardKt.Card(null, Shapes.rounded(14.0f), cardColors, null, null,
                    (Function3) CollectionUtils.composableLambda(-346189038, new AnnouncementContent(announcement, (SimpleDateFormat) this.param, colors), composerImpl), composerImpl, 196608, 25);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Item branches return Unit after drawing or skipping; a branch returns
     * null after Failures.fail() when a FilterMode ordinal is outside 0 to 5, or after
     * Failures.invalidArgument when the weight check fails.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        // Layout weight used by the weighted columns in kind 3 and the default branch.
        float weight = 1.0f;
        Modifier companion = Modifier.Companion;
        // The composer's empty-slot sentinel; a remembered value equal to it means no handler has
        // been stored yet in that slot.
        Object textStyleDefaults = Composer.Companion.getEmpty();
        Unit result = Unit.INSTANCE;
        Object payload = this.payload;
        Object items = this.items;
        Object param = this.param;
        switch (kind) {
            // Kind 0: one round filter chip with a label; items is a List of FilterMode, payload
            // the selected mode and param the callback fired on tap.
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                int intValue = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int intValue2 = ((Number) fourth).intValue();
                Function1 onSelect = (Function1) param;
                int dirty;
                // Same scope and index flag computation and skip test as in renderAnnouncement.
                if ((intValue2 & 6) == 0) {
                    dirty = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                if ((((intValue2 & 0x30) == 0 ? dirty | (((Composer) composer).changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return result;
                    }
                }
                // FilterMode is an enum, and its ordinal drives both the gradient and the label
                // switches below.
                FilterMode mode = (FilterMode) ((List) items).get(intValue);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-2125145383);
                // Reference comparison, which for enum constants is the same as equality; if the
                // list holds the same mode twice, both chips are shown as selected.
                boolean selected = mode == (FilterMode) payload;
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                // The non-short-circuit | makes both changed calls run on every pass, so the
                // composer reads the same number of slots each time; the handler is rebuilt when
                // the callback or the mode's ordinal changes, or when the slot is still empty.
                boolean invalid = composerImpl.changed(onSelect) | composerImpl.changed(mode.ordinal());
                Object remembered = composerImpl.rememberedValue();
                // ProfileClickAction with tag 0 wraps the callback and the mode; once stored,
                // later recompositions reuse this one instance while its keys hold.
                if (invalid || remembered == textStyleDefaults) {
                    remembered = new ProfileClickAction(onSelect, mode, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                Modifier clickable = androidx.compose.foundation.a.f(companion, false, null, (Thunk) remembered, 7);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ObjectUtils.columnArrangement, centerHorizontally, composerImpl, 48);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ObjectUtils.materialize(composerImpl, clickable);
                Function0 constructor = ComposeNodeConstants.constructor;
                // Each startNode in this branch pairs with an endNode further down: this outer
                // column closes at the last endNode, the circle box at the endNode after the glyph
                // group.
                composerImpl.startNode();
                // On first composition the node is created from the shared constructor; on later
                // passes the existing node is reused and only its properties are refreshed below.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
                ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                Function2 setLocalMap = ComposeNodeConstants.setLocalMap;
                ComposerUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap);
                Function2 setCompositeKeyHashCode = ComposeNodeConstants.setCompositeKeyHash;
                // The key hash is written only for a new node or when the stored value differs
                // from the current compound key hash.
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                    ComposeHelper.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHashCode);
                }
                Function2 setModifier = ComposeNodeConstants.setModifier;
                ComposerUpdater.set(composerImpl, setModifier, materialize);
                Modifier sized = androidx.compose.foundation.layout.d.o(companion, 58.0f);
                Shape shape = Shapes.circleShape;
                Modifier withBackground = ClipKt.clip(sized, shape);
                // Ordinal 0 gets a radial gradient of the base color at 35% and 12% alpha;
                // ordinals 1 to 5 each get a two-stop linear gradient with their own fixed color
                // pair. A new FilterMode constant needs a branch here and in the label switch
                // below, or it reaches Failures.fail().
                int ordinal = mode.ordinal();
                Brush brush;
                if (ordinal == 0) {
                    Object[] color2Arr = new Object[2];
                    long base = Color2.base;
                    color2Arr[0] = Color2.of(Color2.withAlpha(base, 0.35f));
                    color2Arr[1] = Color2.of(Color2.withAlpha(base, 0.12f));
                    List colorList = CollectionUtils.listOf(color2Arr);
                    brush = (Brush) MangledCalls.construct(RadialGradient.class, colorList, null, 9205357640488583168L, Float.POSITIVE_INFINITY, 0);
                } else if (ordinal == 1) {
                    Object[] color2Arr2 = new Object[2];
                    color2Arr2[0] = Color2.of(FlowBuilders.colorOf(4294957472L));
                    color2Arr2[1] = Color2.of(FlowBuilders.colorOf(4294947655L));
                    List colorList = CollectionUtils.listOf(color2Arr2);
                    brush = (Brush) MangledCalls.construct(LinearGradient.class, colorList, null, 0L, 9187343241974906880L, 0);
                } else if (ordinal == 2) {
                    Object[] color2Arr3 = new Object[2];
                    color2Arr3[0] = Color2.of(FlowBuilders.colorOf(4292921599L));
                    color2Arr3[1] = Color2.of(FlowBuilders.colorOf(4288442326L));
                    List colorList = CollectionUtils.listOf(color2Arr3);
                    brush = (Brush) MangledCalls.construct(LinearGradient.class, colorList, null, 0L, 9187343241974906880L, 0);
                } else if (ordinal == 3) {
                    Object[] color2Arr4 = new Object[2];
                    color2Arr4[0] = Color2.of(FlowBuilders.colorOf(4294967244L));
                    color2Arr4[1] = Color2.of(FlowBuilders.colorOf(4294959206L));
                    List colorList = CollectionUtils.listOf(color2Arr4);
                    brush = (Brush) MangledCalls.construct(LinearGradient.class, colorList, null, 0L, 9187343241974906880L, 0);
                } else if (ordinal == 4) {
                    Object[] color2Arr5 = new Object[2];
                    color2Arr5[0] = Color2.of(FlowBuilders.colorOf(4294941338L));
                    color2Arr5[1] = Color2.of(FlowBuilders.colorOf(4294921035L));
                    List colorList = CollectionUtils.listOf(color2Arr5);
                    brush = (Brush) MangledCalls.construct(LinearGradient.class, colorList, null, 0L, 9187343241974906880L, 0);
                } else if (ordinal == 5) {
                    Object[] color2Arr6 = new Object[2];
                    color2Arr6[0] = Color2.of(FlowBuilders.colorOf(4290307327L));
                    color2Arr6[1] = Color2.of(FlowBuilders.colorOf(4284205311L));
                    List colorList = CollectionUtils.listOf(color2Arr6);
                    brush = (Brush) MangledCalls.construct(LinearGradient.class, colorList, null, 0L, 9187343241974906880L, 0);
                } else {
                    Failures.fail();
                    return null;
                }
                // The gradient fills the clipped circle; for the selected chip a 2.5 border in a
                // fixed color on the same circle shape is chained after it, while unselected chips
                // chain the empty Modifier, which adds nothing.
                Modifier background = androidx.compose.foundation.a.a(withBackground, brush, null, 6)
                        .then(selected ? Borders.border(companion, 2.5f, FlowBuilders.colorOf(4294918273L), shape) : companion);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                int hashCode2 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize2 = ObjectUtils.materialize(composerImpl, background);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposerUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap2);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                    ComposeHelper.applyCompositeKeyHash(hashCode2, composerImpl, hashCode2, setCompositeKeyHashCode);
                }
                ComposerUpdater.set(composerImpl, setModifier, materialize2);
                // Both branches open a replace group with distinct keys, so the single
                // endReplaceGroup below balances either path; only NONE draws the ✕ glyph, at 20
                // sp and 70% base alpha.
                if (mode == FilterMode.NONE) {
                    composerImpl.startReplaceGroup(-1973907949);
                    MessageText.Text("\u2715", null, Color2.withAlpha(Color2.base, 0.7f), TextUnitSpec.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3462, 0, 131058);
                } else {
                    composerImpl.startReplaceGroup(-1979515570);
                }
                composerImpl.endReplaceGroup();
                // Closes the circle box; the spacer and label that follow are children of the
                // outer column.
                composerImpl.endNode();
                TextUnitSpec.spacer(composerImpl, androidx.compose.foundation.layout.d.h(companion, 6.0f));
                // Label text follows the same ordinal order as the gradients: ordinal 2, for
                // example, gets the third color pair and the label Smooth.
                int ordinal2 = mode.ordinal();
                String str;
                if (ordinal2 == 0) {
                    str = "None";
                } else if (ordinal2 == 1) {
                    str = "Beauty";
                } else if (ordinal2 == 2) {
                    str = "Smooth";
                } else if (ordinal2 == 3) {
                    str = "Bright";
                } else if (ordinal2 == 4) {
                    str = "Glow";
                } else if (ordinal2 == 5) {
                    str = "Fair";
                } else {
                    Failures.fail();
                    return null;
                }
                long sp = TextUnitSpec.sp(11);
                // A selected chip gets bold text in the same fixed color as its border; others get
                // regular weight at 85% base alpha, all at 11 sp.
                FontWeight fontWeight = selected ? FontWeight.boldWeight : FontWeight.regularWeight;
                MessageText.Text(str, null, selected ? FlowBuilders.colorOf(4294918273L) : Color2.withAlpha(Color2.base, 0.85f), sp, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131026);
                // Closes the outer column and then the item's replace group, the reverse of the
                // order they were opened.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                return result;
            }
            // Kind 1: one agent row; items is a List of ResellAgent, payload the Context and param
            // the ColorScheme source.
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                int intValue = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int intValue2 = ((Number) fourth).intValue();
                Context context = (Context) payload;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (((Composer) composer).changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((((intValue2 & 0x30) == 0 ? dirty | (((Composer) composer).changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return result;
                    }
                }
                ResellAgent resellAgent = (ResellAgent) ((List) items).get(intValue);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(786043562);
                // The AgentContactAction is rebuilt when either the agent or the Context changes,
                // or when the slot is empty.
                boolean invalid = composerImpl.changed(resellAgent) | composerImpl.changed(context);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == textStyleDefaults) {
                    rememberedValue = new AgentContactAction(resellAgent, context);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // ResellAgentItem receives the cached action as its handler and 0 as its change
                // flags.
                ObjectUtils.ResellAgentItem(resellAgent, (Thunk) rememberedValue, composerImpl, 0);
                // Emitted after the agent item inside the same group, using param's outline color
                // at 20% alpha.
                h94.d(null, 0.0f, Color2.withAlpha((ColorScheme.of(param)).outline, 0.2f), composerImpl, 0, 3);
                composerImpl.endReplaceGroup();
                return result;
            }
            // Kind 2: one circular frame choice; items is a List of ProfileFrame, payload the
            // current UserProfile and param the callback.
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                int intValue = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int intValue2 = ((Number) fourth).intValue();
                UserProfile userProfile = (UserProfile) payload;
                Function1 onSelect = (Function1) param;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (((Composer) composer).changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((((intValue2 & 0x30) == 0 ? dirty | (((Composer) composer).changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return result;
                    }
                }
                ProfileFrame profileFrame = (ProfileFrame) ((List) items).get(intValue);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-85753282);
                Modifier sized = androidx.compose.foundation.layout.d.o(companion, 60.0f);
                // The handler, ProfileClickAction tag 3, is keyed on the callback and the frame.
                boolean invalid = composerImpl.changed(onSelect) | composerImpl.changed(profileFrame);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == textStyleDefaults) {
                    rememberedValue = new ProfileClickAction(onSelect, profileFrame, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier clickable = androidx.compose.foundation.a.f(sized, false, null, (Thunk) rememberedValue, 7);
                Shape shape = Shapes.circleShape;
                long containerColor;
                // A frame counts as chosen when the profile's frame id equals the frame's id by
                // ObjectUtils.areEqual; the test runs twice, once for the fill and once for the
                // border, and each branch has its own replace group key so the composer can tell
                // the paths apart when the choice changes. Chosen gets primary at 20% alpha,
                // others the plain secondary color.
                if (ObjectUtils.areEqual(userProfile.getProfileFrameId(), profileFrame.getId())) {
                    composerImpl.startReplaceGroup(-85569236);
                    containerColor = Color2.withAlpha((ColorScheme.of(composerImpl.consume(ColorKeys.localColors))).primary, 0.2f);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-85456520);
                    containerColor = (ColorScheme.of(composerImpl.consume(ColorKeys.localColors))).secondary;
                    composerImpl.endReplaceGroup();
                }
                BorderStroke border;
                // The chosen frame gets a border built by rx0.a from the primary color and 2.0.
                if (ObjectUtils.areEqual(userProfile.getProfileFrameId(), profileFrame.getId())) {
                    composerImpl.startReplaceGroup(-85288593);
                    border = rx0.a((ColorScheme.of(composerImpl.consume(ColorKeys.localColors))).primary, 2.0f);
                    composerImpl.endReplaceGroup();
                } else {
                    // The unchosen path still opens and closes an empty group so its group
                    // structure matches the chosen path; a null border means no outline is passed.
                    composerImpl.startReplaceGroup(-85150861);
                    composerImpl.endReplaceGroup();
                    border = null;
                }
                // The surface gets the cached handler through the modifier chain, a circle shape,
                // the fill and border chosen above, and FrameContentLambda tag 0 with the frame as
                // content.
                SurfaceComposables.Surface(clickable, shape, containerColor, 0L, 0.0f, 0.0f, border, CollectionUtils.composableLambda(1918903375, new FrameContentLambda(profileFrame, 0), composerImpl), composerImpl, 12582912, 56);
                composerImpl.endReplaceGroup();
                return result;
            }
            // Kind 3: a ranked profile row; items is a List of UserProfile, payload the Context
            // passed to the avatar content and param the tap callback.
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                int intValue = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int intValue2 = ((Number) fourth).intValue();
                Function1 onSelect = (Function1) param;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                if ((((intValue2 & 0x30) == 0 ? dirty | (((Composer) composer).changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return result;
                    }
                }
                // The rank shown is the index plus one, so index 0 reads 1 and index 4 reads 5.
                UserProfile userProfile = (UserProfile) ((List) items).get(intValue);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1877153262);
                Modifier filled = androidx.compose.foundation.layout.d.f(companion, 1.0f);
                // The row handler, ProfileClickAction tag 4, is keyed on the callback and the
                // profile.
                boolean invalid = composerImpl.changed(onSelect) | composerImpl.changed(userProfile);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == textStyleDefaults) {
                    rememberedValue = new ProfileClickAction(onSelect, userProfile, 4);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier padded = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.f(filled, false, null,
                        (Thunk) rememberedValue, 7), 0.0f, 12.0f, 1);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                // The row opens here and closes at the second endNode below, after the chip
                // surface; the weighted column opens inside it and closes at the first endNode.
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ObjectUtils.startArrangement, centerVertically, composerImpl, 48);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ObjectUtils.materialize(composerImpl, padded);
                Function0 constructor = ComposeNodeConstants.constructor;
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
                ComposerUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Function2 setLocalMap = ComposeNodeConstants.setLocalMap;
                ComposerUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap);
                Function2 setCompositeKeyHashCode = ComposeNodeConstants.setCompositeKeyHash;
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                    ComposeHelper.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHashCode);
                }
                Function2 setModifier = ComposeNodeConstants.setModifier;
                ComposerUpdater.set(composerImpl, setModifier, materialize);
                // Rank color: first three places get their own colors, the rest the default one
                MessageText.Text(ComposeHelper.concat(intValue + 1, "#"), androidx.compose.foundation.layout.d.s(companion, 32.0f),
                        intValue != 0
                        ? intValue != 1 ? intValue != 2 ? Color2.defaultColor : FlowBuilders.colorOf(4291657522L) : FlowBuilders.colorOf(4290822336L)
                        : FlowBuilders.colorOf(4294956800L), 0L, null, FontWeight.boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196656, 0,
                        131032);
                // Avatar circle on the neutral fill; ProfileChatComposable with tag 1 receives the
                // profile and the payload Context.
                SurfaceComposables.Surface(androidx.compose.foundation.layout.d.o(companion, 40.0f), Shapes.circleShape, Color2.neutral, 0L, 0.0f, 0.0f, null,
                        CollectionUtils.composableLambda(-519118301, new ProfileChatComposable(1, userProfile, (Context) payload), composerImpl), composerImpl, 12583302, 120);
                TextUnitSpec.spacer(composerImpl, androidx.compose.foundation.layout.d.s(companion, 12.0f));
                if (1.0f > 0.0) {
                    // The weight is clamped to at most Float.MAX_VALUE; 1.0 is below that, so it
                    // passes through unchanged.
                    Modifier element = LayoutWeights.of(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE
                            : weight, true);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ObjectUtils.columnArrangement, Alignments.start, composerImpl, 0);
                    int hashCode2 = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ObjectUtils.materialize(composerImpl, element);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposerUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap2);
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                        ComposeHelper.applyCompositeKeyHash(hashCode2, composerImpl, hashCode2, setCompositeKeyHashCode);
                    }
                    ComposerUpdater.set(composerImpl, setModifier, materialize2);
                    MessageText.Text(userProfile.getName(), null, 0L, 0L, null, FontWeight.regularWeight, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
                            196608, 3120, 120798);
                    // The ID line joins the literal prefix with the profile number through
                    // concatLabel and is drawn at 10 sp in the default color.
                    String idText = ComposeHelper.concatLabel("ID: ", userProfile.getProfileNumber());
                    long fontSize = TextUnitSpec.sp(10);
                    MessageText.Text(idText, null, Color2.defaultColor, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 3456, 3120,
                            120818);
                    // Closes the name and ID column; the chip surface that follows is the row's
                    // next child.
                    composerImpl.endNode();
                    long chipColor = Palette.chipColor;
                    // Chip on Palette.chipColor with 8-unit rounded corners; its content comes
                    // from ProfileHeaderLambda with tag 0.
                    SurfaceComposables.Surface(null, Shapes.rounded(8.0f), chipColor, 0L, 0.0f, 0.0f, null, CollectionUtils.composableLambda(781761804, new ProfileHeaderLambda(userProfile, 0), composerImpl),
                            composerImpl, 12583296, 121);
                    composerImpl.endNode();
                    // Runs after the row has closed, so h94.d is a sibling after the row, drawn
                    // with the theme surface color at 10% alpha.
                    h94.d(null, 0.0f, Color2.withAlpha((ColorScheme.of(composerImpl.consume(ColorKeys.localColors))).surface, 0.1f), composerImpl, 0, 3);
                    composerImpl.endReplaceGroup();
                } else {
                    Failures.invalidArgument(ComposeHelper.concat("invalid weight ", "; must be greater than zero", 1.0f));
                    result = null;
                }
                return result;
            }
            // Kind 4: one grid cell; the scope is a LazyGridItemScope instead of a LazyItemScope,
            // items is a List of String, payload a MutableState and param the Context.
            case 4: {
                LazyGridItemScope textItemScope = (LazyGridItemScope) first;
                int intValue = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int intValue2 = ((Number) fourth).intValue();
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (((Composer) composer).changed(textItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((((intValue2 & 0x30) == 0 ? dirty | (((Composer) composer).changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return result;
                    }
                }
                String str2 = (String) ((List) items).get(intValue);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(987298443);
                Modifier filled = androidx.compose.foundation.layout.a.f(companion, 1.0f);
                // The tap action is keyed on the string alone; TextChangeLambda tag 2 captures the
                // string and the payload state.
                boolean invalid = composerImpl.changed(str2);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == textStyleDefaults) {
                    rememberedValue = new TextChangeLambda(str2, (MutableState) payload, 2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The card gets the cached handler through its modifier chain and 12-unit rounded
                // corners; TextRowLambda tag 0 receives the Context and the string as content.
                CardKt.Card(androidx.compose.foundation.a.f(filled, false, null, (Thunk) rememberedValue, 7), Shapes.rounded(12.0f), null, null, null,
                        (Function3) CollectionUtils.composableLambda(-948828452, new TextRowLambda(0, (Context) param, str2), composerImpl), composerImpl, 196608, 28);
                composerImpl.endReplaceGroup();
                return result;
            }
            // Kind 5: one chat message; items is a List of Message, payload the id compared with
            // each sender and param a List handed to the bubble content.
            case 5: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                int intValue = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int intValue2 = ((Number) fourth).intValue();
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (((Composer) composer).changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((((intValue2 & 0x30) == 0 ? dirty | (((Composer) composer).changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return result;
                    }
                }
                Message message = (Message) ((List) items).get(intValue);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1282160432);
                // This flag mirrors the whole layout. A sender id equal to payload gives a
                // bottomEnd box, an end-aligned column, a primary bubble and a 0 third corner; any
                // other id gives bottomStart, start, secondary and a 0 fourth corner.
                boolean zAreEqual = ObjectUtils.areEqual(message.getSenderId(), (String) payload);
                Modifier modifier = Modifier.Companion;
                Modifier padded = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(modifier, 1.0f),
                        0.0f, 4.0f, 1);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(zAreEqual ? Alignments.bottomEnd : Alignments.bottomStart, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ObjectUtils.materialize(composerImpl, padded);
                Function0 constructor = ComposeNodeConstants.constructor;
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
                ComposerUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                Function2 setLocalMap = ComposeNodeConstants.setLocalMap;
                ComposerUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap);
                Function2 setCompositeKeyHashCode = ComposeNodeConstants.setCompositeKeyHash;
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                    ComposeHelper.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHashCode);
                }
                Function2 setModifier = ComposeNodeConstants.setModifier;
                ComposerUpdater.set(composerImpl, setModifier, materialize);
                Alignment.Horizontal horizontalAlignment = zAreEqual ? Alignments.end : Alignments.start;
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ObjectUtils.columnArrangement, horizontalAlignment, composerImpl, 0);
                int hashCode2 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize2 = ObjectUtils.materialize(composerImpl, modifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                ComposerUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap2);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                    ComposeHelper.applyCompositeKeyHash(hashCode2, composerImpl, hashCode2, setCompositeKeyHashCode);
                }
                ComposerUpdater.set(composerImpl, setModifier, materialize2);
                // Both color branches open a group with distinct keys and share the one
                // endReplaceGroup after them.
                long bubbleColor;
                if (zAreEqual) {
                    composerImpl.startReplaceGroup(-2029621228);
                    bubbleColor = (ColorScheme.of(composerImpl.consume(ColorKeys.localColors))).primary;
                } else {
                    composerImpl.startReplaceGroup(-2029619973);
                    bubbleColor = (ColorScheme.of(composerImpl.consume(ColorKeys.localColors))).secondary;
                }
                composerImpl.endReplaceGroup();
                // The first two corner radii are 16 in both cases; the third and fourth swap
                // between 0 and 16 with the sender flag, and ChatMessageContent receives the
                // message, the flag and the param list.
                SurfaceComposables.Surface(null, Shapes.roundedCorners(16.0f, 16.0f, zAreEqual ? 0.0f : 16.0f, zAreEqual ? 16.0f : 0.0f), bubbleColor, 0L, 0.0f, 0.0f, null,
                        CollectionUtils.composableLambda(-1561432142, new ChatMessageContent(message, zAreEqual, (List) param), composerImpl), composerImpl, 12582912, 121);
                // A new SimpleDateFormat is made on each composition using the JVM default locale,
                // and Date reads the timestamp as milliseconds since the epoch; a time of 14:05
                // shows as 2:05 PM in an English locale.
                String format = new SimpleDateFormat("h:mm a", Locale.getDefault())
                        .format(new Date(message.getTimestamp()));
                // The time text takes the .brush field of the typography read from
                // TypographyKeys.localTypography and is drawn in the base color at 30% alpha.
                TextStyle localTextStyle = (TypographyScope.of(composerImpl.consume(TypographyKeys.localTypography))).brush;
                long timeColor = Color2.withAlpha(Color2.base, 0.3f);
                MessageText.Text(format, androidx.compose.foundation.layout.a.q(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), timeColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, localTextStyle, composerImpl, 432, 0, 65528);
                // No endNode or endReplaceGroup follows in this case, so the box, the column and
                // the replace group opened above are left to this call to close.
                ComposeHelper.endNodeGroup(composerImpl, true, true, false);
                return result;
            }
            // Kind 6 is handled in renderAnnouncement.
            case 6:
                return renderAnnouncement(first, second, third, fourth);
            // Kind 7: animated content; first is the AnimatedContentScope, second the target
            // SelectedItem, which may be null, and third the Composer; the fourth argument is not
            // read.
            case 7: {
                AnimatedContentScope contentSlot = (AnimatedContentScope) first;
                SelectedItem selectedItem = (SelectedItem) second;
                Composer composer = (Composer) third;
                // When the flag in payload is false the target is replaced by the matching entry
                // of the list in param, or by null if none matches; when it is true the target is
                // used as passed.
                if (!(Boolean) ((MutableState) payload).getValue()) {
                    // Look the item up again, newest entry first
                    List value = (List) ((MutableState) param).getValue();
                    // The iterator starts at the end and walks backward, so the last equal entry
                    // wins: with entries [A, B, A2] where A2 equals A, target A resolves to A2. An
                    // empty list or no match leaves null, and nothing is drawn.
                    ListIterator listIterator = value.listIterator(value.size());
                    while (true) {
                        Object found;
                        if (listIterator.hasPrevious()) {
                            Object previous;
                            found = previous = listIterator.previous();
                            if (!ObjectUtils.areEqual(selectedItem, (SelectedItem) previous)) {
                                continue;
                            }
                        } else {
                            found = null;
                        }
                        selectedItem = (SelectedItem) found;
                        break;
                    }
                }
                // With a non-null target the content is drawn inside the AnimatedVisibilityScope
                // held in items, and SelectedItemContent tag 21 receives the item and the content
                // scope.
                if (selectedItem != null) {
                    FlowBuilders.renderContent(selectedItem, (AnimatedVisibilityScope) items, CollectionUtils.composableLambda(-1263531443, new SelectedItemContent(21, selectedItem, contentSlot), composer), composer, 384);
                }
                return result;
            }
            // Default, for any kind other than 0 to 7: one id row with a display name, the raw id
            // and a text button; items is a List of String ids, payload a DatingUiState and param
            // the button callback.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                int intValue = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int intValue2 = ((Number) fourth).intValue();
                Function1 onSelect = (Function1) param;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (((Composer) composer).changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((((intValue2 & 0x30) == 0 ? dirty | (((Composer) composer).changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return result;
                    }
                }
                String str3 = (String) ((List) items).get(intValue);
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-2033937100);
                Modifier padded = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(companion, 1.0f),
                        0.0f, 8.0f, 1);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                // The row opens here and closes at the last endNode; the weighted column inside it
                // closes before the button is added.
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ObjectUtils.itemRowArrangement, centerVertically, composerImpl, 54);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ObjectUtils.materialize(composerImpl, padded);
                Function0 constructor = ComposeNodeConstants.constructor;
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
                ComposerUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Function2 setLocalMap = ComposeNodeConstants.setLocalMap;
                ComposerUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap);
                Function2 setCompositeKeyHashCode = ComposeNodeConstants.setCompositeKeyHash;
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                    ComposeHelper.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHashCode);
                }
                Function2 setModifier = ComposeNodeConstants.setModifier;
                ComposerUpdater.set(composerImpl, setModifier, materialize);
                if (1.0f > 0.0) {
                    Modifier element = LayoutWeights.of(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE
                            : weight, true);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ObjectUtils.columnArrangement, Alignments.start, composerImpl, 0);
                    int hashCode2 = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ObjectUtils.materialize(composerImpl, element);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposerUpdater.set(composerImpl, setLocalMap, currentCompositionLocalMap2);
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                        ComposeHelper.applyCompositeKeyHash(hashCode2, composerImpl, hashCode2, setCompositeKeyHashCode);
                    }
                    ComposerUpdater.set(composerImpl, setModifier, materialize2);
                    DatingUiState datingUiState = (DatingUiState) payload;
                    // Show the profile's name for the id, falling back to the id itself
                    String strTrim = StringUtils.trim(str3).toString();
                    // A blank or all-whitespace id skips both lookups and shows an empty name;
                    // otherwise profiles is searched first and filteredProfiles second.
                    if (strTrim.length() != 0) {
                        // Linear search for the first profile whose id equals the trimmed id; it
                        // stops at the first hit, so a later duplicate id is never used.
                        Iterator it = ((Iterable) datingUiState.profiles).iterator();
                        Object match;
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!ObjectUtils.areEqual(((UserProfile) match).getId(), strTrim));
                        UserProfile userProfile3 = (UserProfile) match;
                        // Labeled block: the break runs when profiles yields a non-blank trimmed
                        // name, which skips the filteredProfiles search. Example: id " u7 " trims
                        // to u7; if profiles holds u7 with a name of only spaces, the trimmed name
                        // is empty, so filteredProfiles is tried, and u7 named " Ann " there gives
                        // Ann.
                        nameFound: {
                            String trimmedName;
                            if (userProfile3 != null) {
                                String name = userProfile3.getName();
                                if (name != null) {
                                    trimmedName = StringUtils.trim(name).toString();
                                    if (trimmedName != null) {
                                        if (trimmedName.length() <= 0) {
                                            trimmedName = null;
                                        }
                                        if (trimmedName != null) {
                                            strTrim = trimmedName;
                                            break nameFound;
                                        }
                                    }
                                }
                            }
                            // Same search over filteredProfiles; when it finds no profile or only
                            // a blank name, strTrim keeps the trimmed id.
                            Iterator it2 = ((Iterable) datingUiState.filteredProfiles).iterator();
                            Object filteredMatch;
                            do {
                                if (!it2.hasNext()) {
                                    filteredMatch = null;
                                    break;
                                }
                                filteredMatch = it2.next();
                            } while (!ObjectUtils.areEqual(((UserProfile) filteredMatch).getId(), strTrim));
                            UserProfile userProfile4 = (UserProfile) filteredMatch;
                            String name;
                            if (userProfile4 == null || (name = userProfile4.getName()) == null
                                    || (trimmedName = StringUtils.trim(name).toString()) == null || trimmedName.length() <= 0) {
                                trimmedName = null;
                            }
                            if (trimmedName != null) {
                                strTrim = trimmedName;
                            }
                        }
                    } else {
                        strTrim = "";
                    }
                    // Shows the chosen name or the fallback in medium weight; the next line shows
                    // the untrimmed id in the onSurface color with the typography's brush style.
                    MessageText.Text(strTrim, null, 0L, 0L, null, FontWeight.mediumWeight, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 196608, 3120,
                            120798);
                    TextStyle localTextStyle = (TypographyScope.of(composerImpl.consume(TypographyKeys.localTypography))).brush;
                    MessageText.Text(str3, null, (ColorScheme.of(composerImpl.consume(ColorKeys.localColors))).onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, localTextStyle, composerImpl, 0,
                            3120, 55290);
                    composerImpl.endNode();
                    // The button handler, ProfileClickAction tag 1, is keyed on the callback and
                    // the untrimmed id, so ids that differ only in spaces get separate handlers.
                    boolean invalid = composerImpl.changed(onSelect) | composerImpl.changed(str3);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (invalid || rememberedValue == textStyleDefaults) {
                        rememberedValue = new ProfileClickAction(onSelect, str3, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The label is the shared ComposableLambdas.unblockLabel, and padding values
                    // of 12, 4, 12 and 4 are passed to the button.
                    ButtonKt.TextButton((Thunk) rememberedValue, null, false, null, null, null, null, androidx.compose.foundation.layout.a.d(12.0f, 4.0f, 12.0f, 4.0f), null, (Function3) ComposableLambdas.unblockLabel, composerImpl,
                            817889280, 382);
                    // Closes the row; h94.d is then emitted after it with 0L in its color
                    // position.
                    composerImpl.endNode();
                    h94.d(null, 0.0f, 0L, composerImpl, 0, 7);
                    composerImpl.endReplaceGroup();
                } else {
                    Failures.invalidArgument(ComposeHelper.concat("invalid weight ", "; must be greater than zero", 1.0f));
                    result = null;
                }
                return result;
            }
        }
    }

    /**
     * List-typed constructor: the callback goes into param and payload into payload, the reverse
     * of their order in the parameter list, so for a given kind both constructors fill the same
     * fields.
     */
    public ComposeContentLambda2(List list, Function1 onSelect, Object payload, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.param = onSelect;
        this.payload = payload;
    }
}
