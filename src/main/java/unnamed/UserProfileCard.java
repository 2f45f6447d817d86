/*
 * Draws one profile card as a composable lambda. The constructor captures the profile, the Android
 * context, a pulse value, two press-scale animations, the enabled and selected flags, a coroutine
 * scope and three callbacks. invoke() then emits a full-size box in the composer. That box holds
 * either a photo or an initial on a gradient, an optional frame border, a darkening scrim, a
 * status row at the top start, a badge at the top end, and a bottom column with the name row, the
 * location row and the action buttons. Every layout node is emitted with the same sequence of
 * calls, and every replace group is ended before its parent closes. Click handlers and graphics
 * layers are kept in the composer's remembered slots and rebuilt only when one of their inputs
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;


import com.fennoro.datingapp.data.UserProfile;

import java.util.List;
import java.util.Locale;

/**
 * Compose calls invoke() with three arguments. The first is ignored, the second is the Composer,
 * and the third is an Integer of change flags.
 */
public final class UserProfileCard implements Function3 {
    public final UserProfile profile;
    public final Context context;
    /**
     * Its value is read as a Number and used as the alpha of the online dot's color, so changes to
     * it make the dot pulse.
     */
    public final State pulseState;
    /**
     * Chooses the primary button's fill color and is also passed to that button's content.
     */
    public final boolean primarySelected;
    /**
     * Read by the primary button's press-scale layer, and also captured by its click handler.
     */
    public final Animatable primaryScale;
    /**
     * Captured by both click handlers and passed to the secondary button's content.
     */
    public final boolean actionsEnabled;
    /**
     * Captured by both click handlers, alongside each button's own click callback.
     */
    public final Thunk onAction;
    public final CoroutineScope scope;
    public final Thunk onPrimaryClick;
    public final Animatable secondaryScale;
    public final Thunk onSecondaryClick;

    public UserProfileCard(UserProfile profile, Context context, State pulseState, boolean primarySelected,
            Animatable primaryScale, boolean actionsEnabled, Thunk onAction, CoroutineScope scope, Thunk onPrimaryClick,
            Animatable secondaryScale, Thunk onSecondaryClick) {
        this.profile = profile;
        this.context = context;
        this.pulseState = pulseState;
        this.primarySelected = primarySelected;
        this.primaryScale = primaryScale;
        this.actionsEnabled = actionsEnabled;
        this.onAction = onAction;
        this.scope = scope;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryScale = secondaryScale;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        SpacingAlignment spacingAligner = SpacingAlignment.o;
        Composer skippingComposer;
        // Skips the whole body only when bit 16 of the flags is set, bit 1 is clear and the
        // composer allows skipping. For example, flags 16 can skip, while 17 or 0 always
        // recompose.
        if ((intValue & 0x11) == 16 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // This one modifier sizes the root box, the placeholder, the photo, the frame and the
            // scrim.
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            Composer composerImpl = (Composer) composer;
            int rootKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootModifier = ObjectUtils.materializeModifier(composerImpl, fillMaxSize);
            Function0 nodeFactory = ComposeUiNodeSlots.NODE_FACTORY;
            // Every node below repeats this sequence: read the key hash and locals, materialize
            // the modifier, start the node, create it on first insert or reuse it otherwise, then
            // set the measure policy, the locals, the key hash if needed and the modifier, emit
            // the children, and end the node.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSlots.SET_MEASURE_POLICY;
            ComposerUpdater.set(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocals = ComposeUiNodeSlots.SET_LOCALS;
            ComposerUpdater.set(composerImpl, setLocals, rootLocals);
            Function2 setKeyHash = ComposeUiNodeSlots.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids an update on every recomposition.
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), rootKeyHash)) {
                ComposeHelper.setCompositeKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNodeSlots.SET_MODIFIER;
            ComposerUpdater.set(composerImpl, setModifier, rootModifier);
            UserProfile profile = this.profile;
            // getPhotoUrl() is called with length() directly, so it must not return null here. An
            // empty string selects the placeholder branch.
            if (profile.getPhotoUrl().length() == 0) {
                // No photo: gradient placeholder with the first letter of the name
                composerImpl.startReplaceGroup(679697786);
                Object[] placeholderColors = new Object[2];
                long startColor = ColorTokens2.PLACEHOLDER_START;
                placeholderColors[0] = Color2.of(startColor);
                long endColor = ColorTokens2.PLACEHOLDER_END;
                placeholderColors[1] = Color2.of(endColor);
                List placeholderList = CollectionUtils.listOf(placeholderColors);
                // The gradient starts at the origin and ends with x at 0 and y at positive
                // infinity.
                long gradientStart = OffsetFactory.offset(0.0F, 0.0F);
                long gradientEnd = OffsetFactory.offset(0.0F, Float.POSITIVE_INFINITY);
                Modifier placeholderModifier = androidx.compose.foundation.a.a(fillMaxSize,
                        Brushes.gradient(placeholderList, null, gradientStart, gradientEnd), null, 6);
                MeasurePolicy letterPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int letterKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap letterLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier letterModifier = ObjectUtils.materializeModifier(composerImpl, placeholderModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, setMeasurePolicy, letterPolicy);
                ComposerUpdater.set(composerImpl, setLocals, letterLocals);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), letterKeyHash)) {
                    ComposeHelper.setCompositeKeyHash(letterKeyHash, composerImpl, letterKeyHash, setKeyHash);
                }
                ComposerUpdater.set(composerImpl, setModifier, letterModifier);
                // Locale.ROOT keeps the uppercasing independent of the device language. For
                // example, under a Turkish locale an initial "i" still becomes "I" and not a
                // dotted capital.
                String initial = StringUtils.take(1, profile.getName()).toUpperCase(Locale.ROOT);
                // The initial is drawn at 52 sp in white at 25% alpha, centered in the placeholder
                // by the CENTER box policy.
                MessageText.render(initial, null, Color2.copy(Color2.WHITE, 0.25F), TextUnitSpec.sp(52), null,
                        FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Each branch uses its own replace group key, so the composer can tell the photo
                // content from the placeholder content when the URL changes between
                // recompositions.
                composerImpl.startReplaceGroup(680389892);
                // The request is built from the context, uses the photo URL as its data, has an
                // empty transformation list and size 200, and is drawn with crop scaling.
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(this.context);
                imageRequestBuilder.data = profile.getPhotoUrl();
                imageRequestBuilder.transformations(CollectionsKt.emptyList());
                imageRequestBuilder.size(200);
                TaskAwaiter.loadImage(imageRequestBuilder.build(), null, fillMaxSize, ContentScale.Companion.getCrop(), composerImpl,
                        1573296, 4024);
                composerImpl.endReplaceGroup();
            }
            String profileFrameId = profile.getProfileFrameId();
            // A null frame id still opens and closes an empty group, so the group structure stays
            // balanced between the two branches.
            if (profileFrameId == null) {
                composerImpl.startReplaceGroup(680978054);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(680978055);
                // The three gradient colors all come from the same frame id: full color, the same
                // color at 50% alpha, then full color again.
                Object[] frameColors = new Object[3];
                long frameColor = FrameColors.colorFor(profileFrameId);
                frameColors[0] = Color2.of(frameColor);
                long fadedFrameColor = Color2.copy(FrameColors.colorFor(profileFrameId), 0.5F);
                frameColors[1] = Color2.of(fadedFrameColor);
                long lastFrameColor = FrameColors.colorFor(profileFrameId);
                frameColors[2] = Color2.of(lastFrameColor);
                List frameList = CollectionUtils.listOf(frameColors);
                // The frame is an empty box drawn with a 2.5-wide gradient border and a 20-radius
                // rounded shape.
                BoxLayout.emptyBox(BrushModifiers.border(fillMaxSize, 2.5F,
                        Brushes.gradient(frameList, null, 0L, 9187343241974906880L), Shapes.rounded(20.0F)),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Darkening scrim towards the bottom of the card
            Pair[] scrimStops = new Pair[4];
            // The top 38% of the card stays transparent. Below that the scrim darkens to black at
            // 55% alpha by 0.72 and to black at 93% alpha at the bottom edge, which keeps the
            // white text readable.
            Float stop0 = 0.0F;
            long transparent = Color2.TRANSPARENT;
            Object scrimColor0 = Color2.of(transparent);
            scrimStops[0] = new Pair(stop0, scrimColor0);
            Float stop1 = 0.38F;
            Object scrimColor1 = Color2.of(transparent);
            scrimStops[1] = new Pair(stop1, scrimColor1);
            Float stop2 = 0.72F;
            long black = Color2.BLACK;
            long blackMedium = Color2.copy(black, 0.55F);
            Object scrimColor2 = Color2.of(blackMedium);
            scrimStops[2] = new Pair(stop2, scrimColor2);
            Float stop3 = 1.0F;
            long blackStrong = Color2.copy(black, 0.93F);
            Object scrimColor3 = Color2.of(blackStrong);
            scrimStops[3] = new Pair(stop3, scrimColor3);
            BoxLayout.emptyBox(androidx.compose.foundation.a.a(fillMaxSize, Brushes.verticalGradient(scrimStops),
                    null, 6), composerImpl, 6);
            Modifier modifierCompanion = Modifier.Companion;
            // The status row sits at the top start, uses 8 padding and 4 spacing between items,
            // and centers its items vertically.
            Modifier statusPadding = androidx.compose.foundation.layout.a.m(modifierCompanion, 8.0F);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier statusAligned = boxScope.a(statusPadding, topStart);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy statusPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, spacingAligner),
                    centerVertically, composerImpl, 54);
            int statusKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap statusLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier statusModifier = ObjectUtils.materializeModifier(composerImpl, statusAligned);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, statusPolicy);
            ComposerUpdater.set(composerImpl, setLocals, statusLocals);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), statusKeyHash)) {
                ComposeHelper.setCompositeKeyHash(statusKeyHash, composerImpl, statusKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, setModifier, statusModifier);
            // Live takes priority: the red chip with 5-radius corners is shown, and online status
            // is checked only when the profile is not live.
            if (profile.isLive()) {
                composerImpl.startReplaceGroup(251285513);
                long liveColor = Color2.RED;
                SurfaceComposables.surface(null, Shapes.rounded(5.0F), liveColor, 0L, 0.0F, 0.0F, null,
                        ProfileCardParts.LIVE_CONTENT, composerImpl, 12583296, 121);
                composerImpl.endReplaceGroup();
            } else {
                // The online dot is 10 in size and uses the online color with the pulse value as
                // its alpha, plus a 1.5-wide border in white at 50% alpha. The word "Online"
                // follows in that color at 8 sp.
                if (profile.isOnline()) {
                    composerImpl.startReplaceGroup(252169354);
                    Modifier dotModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, 10.0F);
                    Shape circle = Shapes.CIRCLE;
                    long onlineColor = ColorTokens2.ONLINE;
                    SurfaceComposables.surface(dotModifier, circle,
                            Color2.copy(onlineColor, ((Number) pulseState.getValue()).floatValue()), 0L, 0.0F, 0.0F,
                            ComposeUtils.borderStroke(Color2.copy(Color2.WHITE, 0.5F), 1.5F),
                            ProfileCardParts.ONLINE_CONTENT, composerImpl, 14155782, 56);
                    MessageText.render("Online", null, onlineColor, TextUnitSpec.sp(8), null, FontWeight.SEMI_BOLD, 0L,
                            null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
                } else {
                    // When the profile is neither live nor online, an empty group keeps the
                    // structure balanced. The endReplaceGroup after the branches closes whichever
                    // inner group was opened.
                    composerImpl.startReplaceGroup(206897233);
                }
                composerImpl.endReplaceGroup();
            }
            // Closes the status row. The badge and the info column that follow are children of the
            // root box.
            composerImpl.endNode();
            // The badge sits at the top end with 8 padding, on the badge color with 20-radius
            // corners. Its content comes from the profile.
            Modifier badgeModifier = boxScope.a(androidx.compose.foundation.layout.a.m(modifierCompanion, 8.0F),
                    Alignments.TOP_END);
            long badgeColor = ColorTokens2.ACCENT;
            SurfaceComposables.surface(badgeModifier, Shapes.rounded(20.0F), badgeColor, 0L, 0.0F, 4.0F, null,
                    CollectionUtils.composableLambda(-110469848, new ProfileSectionContent(profile, 0, (byte) 0),
                            composerImpl),
                    composerImpl, 12779904, 88);
            Modifier infoAligned = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.f(
                    boxScope.a(modifierCompanion, Alignments.BOTTOM_CENTER), 1.0F), 9.0F, 4.0F, 9.0F, 8.0F);
            // The info column stacks its rows from the top and aligns them to the start. It is
            // placed at the bottom center of the card.
            MeasurePolicy infoPolicy = ColumnLayout.measurePolicy(ObjectUtils.arrangementTop, Alignments.START, composerImpl, 0);
            int infoKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap infoLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoModifier = ObjectUtils.materializeModifier(composerImpl, infoAligned);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, infoPolicy);
            ComposerUpdater.set(composerImpl, setLocals, infoLocals);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), infoKeyHash)) {
                ComposeHelper.setCompositeKeyHash(infoKeyHash, composerImpl, infoKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, setModifier, infoModifier);
            // The name row spans the full width and centers its items vertically.
            Modifier nameRowWidth = androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F);
            Arrangement.Horizontal startArrangement = ObjectUtils.startArrangement;
            MeasurePolicy nameRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int nameRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap nameRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameRowModifier = ObjectUtils.materializeModifier(composerImpl, nameRowWidth);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, nameRowPolicy);
            ComposerUpdater.set(composerImpl, setLocals, nameRowLocals);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), nameRowKeyHash)) {
                ComposeHelper.setCompositeKeyHash(nameRowKeyHash, composerImpl, nameRowKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, setModifier, nameRowModifier);
            String name = profile.getName();
            long white = Color2.WHITE;
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            long nameSize = TextUnitSpec.sp(13);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight of 1 lets the name take the row's spare width, which leaves room for the
            // tick and the gender and age badge at its end.
            MessageText.render(name, rowScope.weight(modifierCompanion, 1.0F, true), white, nameSize, null, semiBold,
                    0L, null, 0L, 2, false, 1, 0, null, composerImpl, 200064, 3120, 120784);
            // The blue tick adds a 3-wide spacer and a 12-size badge. Its absence still opens an
            // empty group of its own.
            if (profile.getHasBlueTick()) {
                composerImpl.startReplaceGroup(-354293509);
                TextUnitSpec.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifierCompanion, 3.0F));
                VerifiedBadge.badge(false, 12.0F, null, composerImpl, 48, 5);
            } else {
                composerImpl.startReplaceGroup(-401767653);
            }
            composerImpl.endReplaceGroup();
            // This spacer comes before the gender and age badge whether or not a tick was drawn.
            TextUnitSpec.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifierCompanion, 3.0F));
            GenderAgeBadge.show(profile.getGenderText(), profile.getCurrentAge(), null, composerImpl, 0);
            // Closes the name row. A 2-high spacer then separates it from the location row.
            composerImpl.endNode();
            TextUnitSpec.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, 2.0F));
            MeasurePolicy locationRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int locationKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locationLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier locationModifier = ObjectUtils.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, locationRowPolicy);
            ComposerUpdater.set(composerImpl, setLocals, locationLocals);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), locationKeyHash)) {
                ComposeHelper.setCompositeKeyHash(locationKeyHash, composerImpl, locationKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, setModifier, locationModifier);
            ImageVector locationIcon = ProfileCardParts.locationIcon();
            long iconColor = Color2.copy(white, 0.55F);
            // The location icon is 10 in size and tinted white at 55% alpha.
            IconButtonCompose.render(locationIcon, null, androidx.compose.foundation.layout.d.o(modifierCompanion, 10.0F),
                    iconColor, composerImpl, 3504, 0);
            TextUnitSpec.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifierCompanion, 2.0F));
            // The age and the city are joined with a bullet. For example, age 24 and city Lisbon
            // give "24 • Lisbon", drawn at 10 sp in white at 65% alpha.
            MessageText.render(profile.getAge() + " \u2022 " + profile.getCity(), null, Color2.copy(white, 0.65F),
                    TextUnitSpec.sp(10), null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 3456, 3120,
                    120818);
            // Closes the location row. A 7-high spacer then sits above the action buttons.
            composerImpl.endNode();
            TextUnitSpec.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, 7.0F));
            Modifier actionsWidth = androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F);
            // The actions row spans the full width, spaces the buttons 5 apart and centers them
            // vertically.
            MeasurePolicy actionsPolicy = RowLayout.measurePolicy(new SpacedArrangement(5.0F, true, spacingAligner),
                    centerVertically, composerImpl, 54);
            int actionsKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ObjectUtils.materializeModifier(composerImpl, actionsWidth);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, actionsPolicy);
            ComposerUpdater.set(composerImpl, setLocals, actionsLocals);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), actionsKeyHash)) {
                ComposeHelper.setCompositeKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, setModifier, actionsModifier);
            boolean primarySelected = this.primarySelected;
            long accentColor;
            long primaryColor;
            // Both branches set accentColor to the badge color. Only primaryColor differs: a fixed
            // ARGB color when selected, white at 12% alpha otherwise.
            if (primarySelected) {
                Object[] selectedColors = new Object[2];
                accentColor = badgeColor;
                selectedColors[0] = Color2.of(accentColor);
                long selectedColor = ColorConversions.fromArgb(4294914918L);
                selectedColors[1] = Color2.of(selectedColor);
                CollectionUtils.listOf(selectedColors);
                primaryColor = ColorConversions.fromArgb(4294914918L);
            } else {
                accentColor = badgeColor;
                primaryColor = Color2.copy(white, 0.12F);
            }
            Shape primaryShape = Shapes.rounded(10.0F);
            // The primary button has weight 1.1 and the secondary 1.0, so the primary is a little
            // wider. For example, 210 of width left after spacing splits into 110 and 100.
            Modifier primaryWeight = rowScope.weight(modifierCompanion, 1.1F, true);
            Animatable primaryScale = this.primaryScale;
            // The press-scale layer is stored in the next remembered slot. A new one is made only
            // when the primaryScale instance changed or the slot is still empty.
            boolean primaryScaleChanged = composerImpl.changedInstance(primaryScale);
            Object primaryLayer = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (primaryScaleChanged || primaryLayer == empty) {
                primaryLayer = new PressScaleLayer(primaryScale, 3);
                composerImpl.updateRememberedValue(primaryLayer);
            }
            Modifier primaryLayered = androidx.compose.ui.graphics.a.a(primaryWeight, (Function1<GraphicsLayerScope, ?>) primaryLayer);
            boolean actionsEnabled = this.actionsEnabled;
            // The changed results are combined with a plain | so that every changed call runs on
            // every recomposition. Each call reads its own slot, and skipping one would shift the
            // slots that follow.
            boolean enabledChanged = composerImpl.changed(actionsEnabled);
            Thunk onAction = this.onAction;
            boolean actionChanged = enabledChanged | composerImpl.changed(onAction);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = actionChanged | composerImpl.changedInstance(scope)
                    | composerImpl.changedInstance(primaryScale);
            Thunk onPrimaryClick = this.onPrimaryClick;
            boolean primaryChanged = scopeChanged | composerImpl.changed(onPrimaryClick);
            // The click handler is only recreated when one of its inputs changed
            Object primaryClick = composerImpl.rememberedValue();
            if (primaryChanged || primaryClick == empty) {
                // The primary click handler uses variant 2 and captures the enabled flag, the
                // scope, the primary callback, the primary scale and onAction.
                primaryClick = new AnimatedActionLambda(actionsEnabled, scope, onPrimaryClick, primaryScale, onAction, 2);
                composerImpl.updateRememberedValue(primaryClick);
            }
            // The click modifier wraps the already layered modifier, so the press-scale layer and
            // the click apply to the same surface.
            SurfaceComposables.surface(androidx.compose.foundation.a.f(primaryLayered, false, null, (Function0) primaryClick, 7),
                    primaryShape, primaryColor, 0L, 0.0F, 0.0F, null,
                    CollectionUtils.composableLambda(812621178, new LiveControlButtonContent(primarySelected, 1), composerImpl),
                    composerImpl, 12582912, 120);
            // The secondary button appears only for online profiles. Its fill is the accent color
            // at 22% alpha.
            if (profile.isOnline()) {
                composerImpl.startReplaceGroup(442265363);
                long secondaryColor = Color2.copy(accentColor, 0.22F);
                Shape secondaryShape = Shapes.rounded(10.0F);
                Modifier secondaryWeight = rowScope.weight(modifierCompanion, 1.0F, true);
                Animatable secondaryScale = this.secondaryScale;
                boolean secondaryScaleChanged = composerImpl.changedInstance(secondaryScale);
                Object secondaryLayer = composerImpl.rememberedValue();
                if (secondaryScaleChanged || secondaryLayer == empty) {
                    secondaryLayer = new PressScaleLayer(secondaryScale, 4);
                    composerImpl.updateRememberedValue(secondaryLayer);
                }
                Modifier secondaryLayered = androidx.compose.ui.graphics.a.a(secondaryWeight,
                        (Function1<GraphicsLayerScope, ?>) secondaryLayer);
                // The secondary button checks its inputs in a fixed order: enabled, scope, scale,
                // onAction, then its own callback. That order must stay the same between
                // recompositions for the slots to line up.
                boolean secondaryChanged = composerImpl.changed(actionsEnabled) | composerImpl.changedInstance(scope)
                        | composerImpl.changedInstance(secondaryScale) | composerImpl.changed(onAction);
                Thunk onSecondaryClick = this.onSecondaryClick;
                boolean secondaryClickChanged = secondaryChanged | composerImpl.changed(onSecondaryClick);
                Object secondaryClick = composerImpl.rememberedValue();
                if (secondaryClickChanged || secondaryClick == empty) {
                    // The secondary click handler uses variant 3 and captures the secondary
                    // callback and scale in place of the primary ones.
                    AnimatedActionLambda clickFunction = new AnimatedActionLambda(actionsEnabled, scope, onSecondaryClick,
                            secondaryScale, onAction, 3);
                    composerImpl.updateRememberedValue(clickFunction);
                    secondaryClick = clickFunction;
                }
                SurfaceComposables.surface(androidx.compose.foundation.a.f(secondaryLayered, false, null,
                        (Function0) secondaryClick, 7), secondaryShape, secondaryColor, 0L, 0.0F, 0.0F, null,
                        CollectionUtils.composableLambda(1938983253, new LiveControlButtonContent(actionsEnabled, 2), composerImpl),
                        composerImpl, 12583296, 120);
            } else {
                composerImpl.startReplaceGroup(390969539);
            }
            composerImpl.endReplaceGroup();
            // Three nodes are still open at this point: the root box, the info column and the
            // actions row.
            ComposeHelper.endNodes(composerImpl, true, true, true);
        }
        // Returns Unit, since the result of a composable lambda is not used.
        return Unit.INSTANCE;
    }
}
