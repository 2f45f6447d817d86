/*
 * Draws the audio-party stage with Compose. stageScreen resolves default callbacks, remembers
 * dialog and selection state, and works out the stage seat count and index range. It then lays out
 * a header column, the host card and a grid of guest seats. The first index of the range becomes
 * the host seat, drawn by hostSeatRow; the remaining indexes are drawn five per row through
 * seatItem, and any missing seat is replaced by a blank AudioPartySeat with that index. seatItem
 * picks shape, size, border and inner content from the seat's lock, occupancy, photo and price.
 * Remembered values are read by position, so the order of remember calls and balanced replace
 * groups must be kept.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import kotlin.ranges.IntRange;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AudioPartySeat;
import com.fennoro.datingapp.data.AudioPartyStreamKt;
import com.fennoro.datingapp.data.AudioPartyStreamState;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static composables and two constants. None of its methods touch per-instance state.
 */
public abstract class AudioPartyStageUi {
    public static final int stable;
    /**
     * Built once from a fixed packed value through Color2.toColor. It colors locked-seat borders,
     * the co-host star, lock icons and guest prices. Through ColorOps.withAlpha it also gives the
     * empty-seat border (0.55) and the host card border (0.38).
     */
    public static final long seatFillColor;

    static {
        stable = 0;
        seatFillColor = Color2.toColor(4292128567L);
    }

    /**
     * Draws one seat tile as a box. Shape and size come from the host and guest flags, the border
     * from lock and occupancy, and the center content from a fixed chain of checks. changed packs
     * three bits per parameter in call order (seat in bits 1-3, currentUserId in 4-6, up to
     * onMicClick in 25-27) plus bit 0. A slot value of 1 means known unchanged, 2 known changed,
     * and 0 unknown, in which case the value is compared here.
     */
    public static final void seatItem(AudioPartySeat seat, String currentUserId, boolean isCoHost, boolean isGuestSeat,
            boolean isHostSeat, boolean speaking, Thunk onClick, Thunk onMicClick, Composer composer, int changed) {
        // Read up front because both mic branches near the end place their icon at the bottom-end
        // corner.
        Alignment bottomEnd = Alignments.bottomEnd;
        Composer composerImpl = composer;
        // The restart group key must stay fixed. endRestartGroup at the end closes this group on
        // both the skip path and the draw path.
        composerImpl.startRestartGroup(-1973536733);
        int dirty;
        // Only slots the caller left unknown are filled. For example, seat adds 4 when
        // Composer.changed reports a difference and 2 when it does not; a caller-supplied slot is
        // copied through untouched.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(seat) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currentUserId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isCoHost) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isGuestSeat) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isHostSeat) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(speaking) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // Callbacks are compared by instance, so a caller that builds a new onClick on every
            // composition marks this slot changed every time.
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onMicClick) ? 67108864 : 33554432;
        }
        // Mask 0x2492493 keeps bit 0 and the lowest bit of each of the nine slots. The target has
        // all nine low bits set and bit 0 clear, so drawing is skipped only when every parameter
        // reads unchanged and the composer allows skipping. Example: if only speaking flipped, its
        // slot holds 2 at bits 19-21, bit 19 is clear, and the tile is redrawn.
        if ((0x2492493 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Host seats use radius 11, guest seats radius 10, and any other seat is a circle. The
            // same shape clips the photo further down, so a photo follows the tile outline.
            Shape shape = isHostSeat ? CornerShapes.rounded(11.0F) : isGuestSeat ? CornerShapes.rounded(10.0F) : CornerShapes.circle;
            float width;
            float height;
            // Host tiles are 46 by 42, guest tiles 58 square, and all others 44 square. The guest
            // check runs only when the seat is not the host seat, so a seat flagged as both takes
            // the host size.
            if (isHostSeat) {
                width = 46.0F;
                height = 42.0F;
            } else {
                if (isGuestSeat) {
                    width = 58.0F;
                } else {
                    width = 44.0F;
                }
                height = width;
            }
            // A seat counts as empty when its user id is blank. This flag, not the display name or
            // photo, drives the border, star, content and mic choices below.
            boolean empty = Strings.isBlank(seat.getUserId());
            boolean locked = seat.getLocked();
            // Border color is chosen in this order: a locked seat keeps seatFillColor unchanged;
            // an occupied, unlocked seat uses Palette.seatBase at 0.88; an empty, unlocked seat
            // uses seatFillColor at 0.55.
            long borderColor = seatFillColor;
            if (!locked) {
                if (!empty) {
                    borderColor = ColorOps.withAlpha(Palette.seatBase, 0.88F);
                } else {
                    borderColor = ColorOps.withAlpha(borderColor, 0.55F);
                }
            }
            // Background and placeholder colors do not depend on the seat. white is reused for
            // initials and mic icons.
            long backgroundColor = ColorOps.withAlpha(ColorOps.black, 0.52F);
            long white = ColorOps.white;
            long placeholderColor = ColorOps.withAlpha(white, 0.72F);
            Alignment center = Alignments.center;
            Modifier modifierRoot = Modifier.Companion;
            // Border width is 1.5 for seats that are neither host nor guest and 2.0 otherwise. The
            // width, height, border color, background color and shape computed above all enter
            // this modifier chain.
            Modifier boxModifier = androidx.compose.foundation.a.b(Borders.border(androidx.compose.foundation.layout.d.p(modifierRoot, width, height),
                    !isHostSeat && !isGuestSeat ? 1.5F : 2.0F, borderColor, shape), backgroundColor, shape);
            // Slot 7 (onClick, bits 22-24) masked with 0x1c00000 equals 8388608 only when a change
            // was reported. Then a new ClickLambdas wrapper is stored. Otherwise the remembered
            // one is reused, so the modifier below receives the same handler instance.
            boolean onClickChanged = (0x1c00000 & dirty) == 8388608;
            Object clickHandler = composerImpl.rememberedValue();
            // An empty remembered slot means first composition, so the wrapper is created even
            // when no change was reported.
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ClickLambdas(onClick, 10);
                composerImpl.updateRememberedValue(clickHandler);
            }
            // The remembered handler, not onClick itself, is passed into this modifier call.
            Modifier clickableModifier = androidx.compose.foundation.a.f(boxModifier, false, null, (Thunk) clickHandler, 7);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composerImpl, clickableModifier);
            Function0 factory = NodeSetters.constructor;
            // startReusableNode pairs with the endNode at the end of this branch. A node is
            // created only while the composer is inserting; otherwise the existing node is reused
            // and only its properties are updated below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Node properties are set in a fixed order: measure policy, composition locals, key
            // hash, then the materialized modifier.
            Updaters.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy);
            Updaters.set(composerImpl, NodeSetters.setLocalMap, localMap);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on first insert or when the remembered hash differs, so
            // a steady recomposition writes nothing.
            if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), keyHash)) {
                NodeKeys.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updaters.set(composerImpl, NodeSetters.setModifier, materialized);
            // Each conditional block opens a replace group with its own key. The branch with no
            // content still opens a group, so the shared endReplaceGroup always has a partner and
            // remembered slots in later blocks keep their positions.
            if (speaking) {
                composerImpl.startReplaceGroup(860529186);
                // The composition is loaded from the bundled asset audio_waves.json and read
                // through a State. Its value can be null until loading finishes, and
                // LottieAnimation receives whatever value is current.
                State composition = RememberLottieCompositionKt.rememberLottieComposition((LottieCompositionSpec) MangledCalls.box(LottieCompositionSpec.Asset.class, "audio_waves.json"),
                        null, null, null, null, null, composerImpl, 6, 62);
                // Waves are 52 for guest seats and 40 for host and ordinary seats. They are
                // emitted before the seat content, so later children in the same box draw over
                // them.
                float wavesSize = !isHostSeat && isGuestSeat ? 52.0F : 40.0F;
                LottieAnimationKt.LottieAnimation((LottieComposition) composition.getValue(),
                        androidx.compose.foundation.layout.d.o(modifierRoot, wavesSize), false, false, null, 0.0F, Integer.MAX_VALUE,
                        false, false, false, false, null, false, false, null, null, null, false, false, null, false,
                        null, composerImpl, 1572864, 0, 0, 4194236);
            } else {
                composerImpl.startReplaceGroup(830131237);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The star marks the co-host only while the seat is occupied. It sits at the top-end
            // corner in seatFillColor at size 10, bold.
            if (isCoHost && !empty) {
                composerImpl.startReplaceGroup(861010678);
                long starSize = Dimens.sp(10);
                FontWeight bold = FontWeights.bold;
                TextUi.text("\u2605", androidx.compose.foundation.layout.a.m(boxScope.a(modifierRoot, Alignments.topEnd), 2.0F), seatFillColor, starSize, null, bold, 0L,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131024);
            } else {
                composerImpl.startReplaceGroup(830131237);
            }
            composerImpl.endReplaceGroup();
            // Content is taken from the first matching case, in this order: a locked, empty host
            // or guest seat; any other locked seat; an occupied seat with a photo; an occupied
            // seat without one; an empty host seat; an empty guest seat; finally any other empty
            // seat.
            boolean lockedNow = seat.getLocked();
            float throneSize = 30.0F;
            ContentScale fit = Scales.fit;
            // A locked, empty host or guest seat stacks a throne image (22 for host, 30 for guest)
            // and a lock icon (16 or 17), both centered.
            if (lockedNow && empty && (isGuestSeat || isHostSeat)) {
                composerImpl.startReplaceGroup(861409803);
                Painter throne = ResourceUi.painterResource(composerImpl, R.drawable.audio_party_seat_throne_idle);
                Modifier throneModifier = androidx.compose.foundation.layout.d.o(boxScope.a(modifierRoot, center), isHostSeat ? 22.0F : throneSize);
                UiParts.image(throne, null, throneModifier, null, fit, 0.0F, composerImpl, 24624, 104);
                IconManager.icon(Utils.getLockIcon(), null, androidx.compose.foundation.layout.d.o(boxScope.a(modifierRoot, center), isHostSeat ? 16.0F : 17.0F), seatFillColor,
                        composerImpl, 3120, 0);
                composerImpl.endReplaceGroup();
            } else if (seat.getLocked()) {
                composerImpl.startReplaceGroup(862177487);
                IconManager.icon(Utils.getLockIcon(), null, androidx.compose.foundation.layout.d.o(modifierRoot, 20.0F), seatFillColor, composerImpl, 3504, 0);
                composerImpl.endReplaceGroup();
            } else if (!empty && !Strings.isBlank(seat.getPhotoUrl())) {
                composerImpl.startReplaceGroup(862476730);
                RemoteImages.asyncImage(seat.getPhotoUrl(), null, Utils.clip(boxScope.b(), shape), Scales.crop, composerImpl, 1572912, 4024);
                composerImpl.endReplaceGroup();
            } else if (!empty) {
                composerImpl.startReplaceGroup(862766797);
                // The first character of the display name is upper-cased with Locale.ROOT, so the
                // result does not depend on the device language. It is drawn at 14 for ordinary
                // seats and 16 for host and guest seats.
                String initial = Strings.take(1, seat.getDisplayName()).toUpperCase(Locale.ROOT);
                TextUi.text(initial, null, white, !isHostSeat && !isGuestSeat ? Dimens.sp(14) : Dimens.sp(16), null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 196608, 0, 131026);
                composerImpl.endReplaceGroup();
            } else if (isHostSeat && !seat.getLocked()) {
                composerImpl.startReplaceGroup(863090034);
                UiParts.image(ResourceUi.painterResource(composerImpl, R.drawable.audio_party_seat_throne_idle), null,
                        androidx.compose.foundation.layout.d.o(boxScope.a(modifierRoot, center), 22.0F), null, fit, 0.0F, composerImpl, 24624, 104);
                composerImpl.endReplaceGroup();
            } else if (isGuestSeat && !seat.getLocked()) {
                composerImpl.startReplaceGroup(863508255);
                if (seat.getPriceCoins() > 0) {
                    composerImpl.startReplaceGroup(863538883);
                    // Example: priceCoins 120 is shown as the text 120 at size 13, bold, in
                    // seatFillColor.
                    String price = String.valueOf(seat.getPriceCoins());
                    long priceSize = Dimens.sp(13);
                    FontWeight bold = FontWeights.bold;
                    TextUi.text(price, null, seatFillColor, priceSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(863802848);
                    UiParts.image(ResourceUi.painterResource(composerImpl, R.drawable.audio_party_seat_throne_idle), null,
                            androidx.compose.foundation.layout.d.o(modifierRoot, 30.0F), null, fit, 0.0F, composerImpl, 25008, 104);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(864157302);
                TextUi.text(seat.getPriceCoins() > 0 ? String.valueOf(seat.getPriceCoins()) : "+", null, placeholderColor,
                        isGuestSeat ? Dimens.sp(14) : Dimens.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131058);
                composerImpl.endReplaceGroup();
            }
            // Mic state appears only on occupied, unlocked seats.
            if (!empty && !seat.getLocked()) {
                composerImpl.startReplaceGroup(864472820);
                ImageVector micIcon;
                // The on icon is used only when the seat is publishing audio and is not muted by
                // the host. A muted seat and a silent seat both get the off icon.
                if (seat.getMutedByHost()) {
                    micIcon = MicIcons.micOff();
                } else if (seat.getPublishingAudio()) {
                    micIcon = Color2.micIcon();
                } else {
                    micIcon = MicIcons.micOff();
                }
                // Only the occupant viewing their own seat, and not muted by the host, gets a 28
                // tappable button that calls onMicClick. Everyone else sees a 14 static icon
                // placed at the bottom-end corner.
                if (ComposeSupport.areEqual(seat.getUserId(), currentUserId) && !seat.getMutedByHost()) {
                    composerImpl.startReplaceGroup(864810782);
                    ComposeUtil.iconButton(onMicClick, androidx.compose.foundation.layout.d.o(boxScope.a(modifierRoot, bottomEnd), 28.0F), false, null,
                            ComposeUtil.composableLambda(1488310834, new MicIconLambdas(micIcon, white, 0), composerImpl), composerImpl, dirty >> 24 & 0xe | 0x30000, 28);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(865295126);
                    IconManager.icon(micIcon, null,
                            androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.m(boxScope.a(modifierRoot, bottomEnd),
                            3.0F), 14.0F), white, composerImpl, 48, 0);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(830131237);
            }
            // Closes whichever mic group was opened, the one at the top of the occupied branch or
            // the empty one.
            composerImpl.endReplaceGroup();
            // Closes the seat box node opened before the content.
            composerImpl.endNode();
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the scope gets SeatItemUpdate, which reruns seatItem with the same arguments and the
        // original changed word.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeatItemUpdate(seat, currentUserId, isCoHost, isGuestSeat, isHostSeat, speaking, onClick, onMicClick, changed));
        }
    }

    /**
     * Draws the host card. A full-width column holds a rounded row containing an avatar (with
     * waves behind it while streaming), a weighted column with name, verified badge and subtitle,
     * and the host seat tile; an optional level badge follows below the card. Slots in changed
     * follow parameter order, from streamActive at bits 1-3 to onSeatClick at bits 28-30.
     * onMicClick does not fit in that word and gets its own dirty1.
     */
    public static final void hostSeatRow(boolean streamActive, String hostName, String hostAvatar, String hostSubtitle, int hostLevel,
            boolean hostVerified, String coHostUserId, AudioPartySeat seat, String currentUserId, Thunk onSeatClick, Thunk onMicClick,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1246458975);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(streamActive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(hostName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(hostAvatar) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(hostSubtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(hostLevel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(hostVerified) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(coHostUserId) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(seat) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(currentUserId) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSeatClick) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 ignores any caller information and always compares onMicClick by instance: 4 when
        // it changed, 2 when it did not.
        if (composerImpl.changedInstance(onMicClick)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Skipping needs all ten slots of dirty to read unchanged with bit 0 clear, and dirty1 to
        // read exactly the unchanged value 2.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifierRoot = Modifier.Companion;
            // The outer column spans the full width and stacks the card above the optional level
            // row.
            Modifier fullWidth = androidx.compose.foundation.layout.d.f(modifierRoot, 1.0F);
            Arrangement.Vertical topArrangement = ComposeSupport.topArrangement;
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composerImpl, fullWidth);
            Function0 factory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updaters.set(composerImpl, setLocalMap, localMap);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), keyHash)) {
                NodeKeys.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            Updaters.set(composerImpl, setModifier, materialized);
            // The card spans the full width and is clipped to radius 24. It is filled from a fixed
            // packed color and bordered at width 1 with seatFillColor at 0.38 on the same radius.
            // It is then padded 10 and 6.
            Modifier cardModifier = androidx.compose.foundation.layout.a.n(Borders.border(androidx.compose.foundation.a.b(Utils.clip(androidx.compose.foundation.layout.d.f(modifierRoot,
                    1.0F), CornerShapes.rounded(24.0F)), Color2.toColor(3893892127L), RectShapes.rectangle), 1.0F, ColorOps.withAlpha(seatFillColor, 0.38F), CornerShapes.rounded(24.0F)), 10.0F,
                    6.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Arrangement.Horizontal startArrangement = ComposeSupport.startArrangement;
            // The same row policy is built again for the name row and the level row, so all three
            // rows align their children the same way.
            MeasurePolicy cardPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int cardKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap cardLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposeSupport.materialize(composerImpl, cardModifier);
            // Reuses the node factory from the outer column. Every nested node repeats the same
            // create-or-reuse and property-setting sequence.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, cardPolicy);
            Updaters.set(composerImpl, setLocalMap, cardLocalMap);
            if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), cardKeyHash)) {
                NodeKeys.applyKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, cardMaterialized);
            // A 40-square box that centers the 34 waves animation with the 30 avatar circle drawn
            // over it.
            Modifier avatarBoxModifier = androidx.compose.foundation.layout.d.o(modifierRoot, 40.0F);
            MeasurePolicy avatarBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int avatarKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap avatarLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposeSupport.materialize(composerImpl, avatarBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, avatarBoxPolicy);
            Updaters.set(composerImpl, setLocalMap, avatarLocalMap);
            if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), avatarKeyHash)) {
                NodeKeys.applyKeyHash(avatarKeyHash, composerImpl, avatarKeyHash, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, avatarMaterialized);
            // Waves play behind the avatar only while the stream is active. Otherwise an empty
            // group keeps the slot layout.
            if (streamActive) {
                composerImpl.startReplaceGroup(-1826939825);
                LottieAnimationKt.LottieAnimation((LottieComposition) RememberLottieCompositionKt.rememberLottieComposition((LottieCompositionSpec) MangledCalls.box(LottieCompositionSpec.Asset.class, "audio_waves.json"),
                        null, null, null, null, null, composerImpl, 6, 62).getValue(),
                        androidx.compose.foundation.layout.d.o(modifierRoot, 34.0F), false, false, null, 0.0F, Integer.MAX_VALUE,
                        false, false, false, false, null, false, false, null, null, null, false, false, null, false,
                        null, composerImpl, 1572912, 0, 0, 4194236);
            } else {
                composerImpl.startReplaceGroup(-1851784031);
            }
            composerImpl.endReplaceGroup();
            // The avatar sits in a 30 circle surface with a fixed backing color. AvatarLambdas
            // receives hostAvatar and draws inside it.
            Surfaces.surface(androidx.compose.foundation.layout.d.o(modifierRoot, 30.0F), CornerShapes.circle, Color2.toColor(4292332744L), 0L, 0.0F, 0.0F, null,
                    ComposeUtil.composableLambda(-542646842, new AvatarLambdas(hostAvatar, 0), composerImpl), composerImpl, 12583302, 120);
            // Ends the avatar box. The spacer and text column that follow are siblings inside the
            // card row.
            composerImpl.endNode();
            Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifierRoot, 8.0F));
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Weight 1 with fill lets the text column take all the width left after the avatar,
            // the spacers and the seat tile, which pushes the seat tile to the row end.
            Modifier textColumnModifier = rowScope.weight(modifierRoot, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int textColumnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposeSupport.materialize(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, textColumnPolicy);
            Updaters.set(composerImpl, setLocalMap, textColumnLocalMap);
            if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), textColumnKeyHash)) {
                NodeKeys.applyKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, textColumnMaterialized);
            // The name row is unpadded and sits as the first child of the text column.
            MeasurePolicy nameRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int nameRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap nameRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposeSupport.materialize(composerImpl, modifierRoot);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, setMeasurePolicy, nameRowPolicy);
            Updaters.set(composerImpl, setLocalMap, nameRowLocalMap);
            if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), nameRowKeyHash)) {
                NodeKeys.applyKeyHash(nameRowKeyHash, composerImpl, nameRowKeyHash, setKeyHash);
            }
            Updaters.set(composerImpl, setModifier, nameRowMaterialized);
            long white = ColorOps.white;
            long nameSize = Dimens.sp(13);
            FontWeight bold = FontWeights.bold;
            // The name also gets weight 1, without fill, inside the name row, so the verified
            // badge keeps its space. dirty >> 3 & 0xe forwards hostName's slot (bits 4-6) into the
            // first slot of the text call.
            TextUi.text(hostName, rowScope.weight(modifierRoot, 1.0F, false), white, nameSize, null, bold, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x30d80, 3120, 120784);
            // The badge, preceded by a 4 spacer, is added only for verified hosts.
            if (hostVerified) {
                composerImpl.startReplaceGroup(1352151221);
                Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifierRoot, 4.0F));
                VerifiedBadge.badge(false, 12.0F, null, composerImpl, 48, 5);
            } else {
                composerImpl.startReplaceGroup(1325804693);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // A blank subtitle emits no text at all. Otherwise the subtitle is drawn in white at
            // 0.72 and size 11, and dirty >> 9 & 0xe forwards hostSubtitle's slot (bits 10-12).
            if (!Strings.isBlank(hostSubtitle)) {
                composerImpl.startReplaceGroup(-387568143);
                TextUi.text(hostSubtitle, null, ColorOps.withAlpha(white, 0.72F), Dimens.sp(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
                        dirty >> 9 & 0xe | 0xd80, 3120, 120818);
            } else {
                composerImpl.startReplaceGroup(-414118031);
            }
            composerImpl.endReplaceGroup();
            // Ends the text column. The 6 spacer and the seat tile that follow are children of the
            // card row.
            composerImpl.endNode();
            Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.s(modifierRoot, 6.0F));
            // Co-host status needs a non-blank co-host id equal to the seat's user id. A blank id
            // never matches, not even an empty seat whose user id is also blank.
            boolean isCoHost = !Strings.isBlank(coHostUserId) && ComposeSupport.areEqual(seat.getUserId(), coHostUserId);
            // Waves show only when all five conditions hold. Example: an occupied, unlocked seat
            // that is publishing audio but muted by the host stays without waves.
            boolean speaking = streamActive && !Strings.isBlank(seat.getUserId()) && !seat.getLocked() && seat.getPublishingAudio()
                    && !seat.getMutedByHost();
            int shiftedDirty = dirty >> 21;
            // Change slots are rebuilt for seatItem. seat and currentUserId move from bits 22-27
            // to bits 1-6, onSeatClick from bits 28-30 to 22-24, and onMicClick from dirty1 bits
            // 1-3 to 25-27. 0x36c00 marks the three fixed arguments as static. isCoHost and
            // speaking stay zero, so seatItem compares them itself.
            seatItem(seat, currentUserId, isCoHost, false, true, speaking, onSeatClick, onMicClick, composerImpl,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x36c00) | 0x1c00000 & dirty >> 6 | dirty1 << 24 & 0xe000000);
            // Ends the card row. The level badge below belongs to the outer column, under the
            // card.
            composerImpl.endNode();
            // A level of zero still shows the badge; only negative levels hide it.
            if (hostLevel >= 0) {
                composerImpl.startReplaceGroup(1926308393);
                Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 6.0F));
                // The level row is padded only on the start side, by 4.
                Modifier levelModifier = androidx.compose.foundation.layout.a.q(modifierRoot, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy levelPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                int levelKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap levelLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier levelMaterialized = ComposeSupport.materialize(composerImpl, levelModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, setMeasurePolicy, levelPolicy);
                Updaters.set(composerImpl, setLocalMap, levelLocalMap);
                if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), levelKeyHash)) {
                    NodeKeys.applyKeyHash(levelKeyHash, composerImpl, levelKeyHash, setKeyHash);
                }
                Updaters.set(composerImpl, setModifier, levelMaterialized);
                long badgeColor = Palette.levelBadge;
                // The badge is a surface with radius 999, large enough to round its ends for any
                // normal badge height. LevelBadgeLambdas receives hostLevel and draws the content.
                Surfaces.surface(null, CornerShapes.rounded(999.0F), badgeColor, 0L, 0.0F, 0.0F, null,
                        ComposeUtil.composableLambda(248480465, new LevelBadgeLambdas(hostLevel, 4), composerImpl), composerImpl, 12583296, 121);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(1898670839);
            }
            composerImpl.endReplaceGroup();
            // Ends the outer column opened at the top of this branch.
            composerImpl.endNode();
        }
        // HostRowUpdate reruns hostSeatRow with every original argument and changed. dirty1 is
        // recomputed on that rerun.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HostRowUpdate(streamActive, hostName, hostAvatar, hostSubtitle, hostLevel, hostVerified, coHostUserId, seat,
                    currentUserId, onSeatClick, onMicClick, changed));
        }
    }

    /**
     * Top-level stage composable. changed and changed1 carry change slots, and defaults holds one
     * bit per optional callback: 0x4000 onRequestSeat, 0x8000 onOpenProfile, 0x10000 onSeatAction,
     * 0x20000 onToggleMic, 0x40000 onStageUpdate. A set bit replaces that argument with a
     * remembered no-op. state supplies seats, stream status, co-host, now-playing and emoji data.
     */
    public static final void stageScreen(int seatCount, AudioPartyStreamState state, String streamKey, String currentUserId,
            boolean isHost, String hostName, String hostAvatar, String hostSubtitle, int hostLevel, boolean hostVerified,
            Function1 onTapSeat, Function1 onRequestSeat, Function1 onOpenProfile, Function1 onSeatAction,
            Function1 onToggleMic, Function2 onStageUpdate, Function1 onStageEvent, Modifier modifier,
            Composer composer, int changed, int changed1, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1291167309);
        // The first word is filled on every call without consulting the caller's slot bits. state
        // is compared by instance. hostName, hostAvatar and hostSubtitle use the slots at bits
        // 22-24, 25-27 and 28-30, which the forwarding math further down relies on.
        int dirty = changed | (composerImpl.changed(seatCount) ? 4 : 2);
        dirty |= composerImpl.changedInstance(state) ? 32 : 16;
        dirty |= composerImpl.changed(streamKey) ? 256 : 128;
        dirty |= composerImpl.changed(currentUserId) ? 2048 : 1024;
        dirty |= composerImpl.changed(hostName) ? 8388608 : 4194304;
        dirty |= composerImpl.changed(hostAvatar) ? 67108864 : 33554432;
        dirty |= composerImpl.changed(hostSubtitle) ? 536870912 : 268435456;
        int dirty1;
        // The second word holds hostLevel (bits 1-3), hostVerified (4-6), a constant slot (7-9),
        // onTapSeat (10-12), and the optional callbacks from bits 13-15 upward.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(hostLevel) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(hostVerified) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(false) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onTapSeat) ? 2048 : 1024;
        }
        // A defaulted callback gets slot value 3, read as static, so it never blocks skipping. The
        // actual no-op is picked after the skip check, from remembered state.
        int defaultRequestSeat = defaults & 0x4000;
        if (defaultRequestSeat != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onRequestSeat) ? 16384 : 8192;
        }
        int defaultOpenProfile = defaults & 0x8000;
        if (defaultOpenProfile != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(onOpenProfile) ? 131072 : 65536;
        }
        int defaultSeatAction = defaults & 0x10000;
        Function1 seatAction = onSeatAction;
        if (defaultSeatAction != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSeatAction) ? 1048576 : 524288;
        }
        int defaultToggleMic = defaults & 0x20000;
        Function1 toggleMic = onToggleMic;
        if (defaultToggleMic != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onToggleMic) ? 8388608 : 4194304;
        }
        int defaultStageUpdate = defaults & 0x40000;
        Function2 stageUpdate = onStageUpdate;
        if (defaultStageUpdate != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onStageUpdate) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onStageEvent) ? 536870912 : 268435456;
        }
        Function1 requestSeat;
        Function1 openProfile;
        Modifier restartModifier;
        // Skips only when both words have every slot's low bit set and bit 0 clear. The skip path
        // still records the incoming callbacks and modifier, so the restart lambda receives them.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            requestSeat = onRequestSeat;
            openProfile = onOpenProfile;
            restartModifier = modifier;
        } else {
            // Default callbacks are remembered once each, in the order requestSeat, openProfile,
            // seatAction, toggleMic, stageUpdate. Each read happens only when its default bit is
            // set.
            Object emptyValue = Composer.Companion.getEmpty();
            if (defaultRequestSeat != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyValue) {
                    // requestSeat and openProfile both get NoOpCallbacks(18), seatAction gets
                    // variant 19, toggleMic variant 20, and stageUpdate NoOpSuspendCallbacks(2)
                    // because it is a Function2.
                    remembered = new NoOpCallbacks(18);
                    composerImpl.updateRememberedValue(remembered);
                }
                requestSeat = (Function1) remembered;
            } else {
                requestSeat = onRequestSeat;
            }
            if (defaultOpenProfile != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new NoOpCallbacks(18);
                    composerImpl.updateRememberedValue(remembered);
                }
                openProfile = (Function1) remembered;
            } else {
                openProfile = onOpenProfile;
            }
            if (defaultSeatAction != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new NoOpCallbacks(19);
                    composerImpl.updateRememberedValue(remembered);
                }
                seatAction = (Function1) remembered;
            }
            if (defaultToggleMic != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new NoOpCallbacks(20);
                    composerImpl.updateRememberedValue(remembered);
                }
                toggleMic = (Function1) remembered;
            }
            if (defaultStageUpdate != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new NoOpSuspendCallbacks(2);
                    composerImpl.updateRememberedValue(remembered);
                }
                stageUpdate = (Function2) remembered;
            }
            // The stage size comes from the live state when the stream is active and reports more
            // than zero seats, and from seatCount otherwise. Either way it passes through
            // normalizeAudioPartyStageSeatCount. Example: an inactive stream with seatCount 9
            // normalizes 9; an active stream whose state reports 12 normalizes 12.
            int stageSeatCount = AudioPartyStreamKt.normalizeAudioPartyStageSeatCount(state.getStreamActive()
                    && state.getSeatCount() > 0 ? state.getSeatCount() : seatCount);
            int stateSeatCount = state.getSeatCount();
            // The range is recomputed when seatCount's slot reads changed ((dirty & 0xe) == 4), or
            // when the normalized count or the state count differs from the last composition.
            // Otherwise the remembered IntRange is reused.
            boolean rangeChanged = (dirty & 0xe) == 4 | (composerImpl.changed(stageSeatCount) | composerImpl.changed(stateSeatCount));
            Object rangeValue = composerImpl.rememberedValue();
            if (rangeChanged || rangeValue == emptyValue) {
                // guestSeatIndexRange is queried with a fresh AudioPartyStreamState whose only
                // explicit values are false and the normalized count, so the range follows that
                // count rather than the live seat list.
                rangeValue = AudioPartyStreamKt.guestSeatIndexRange(new AudioPartyStreamState(false,
                        stageSeatCount, null, null, null, null, null, null, 0L, 509, null));
                composerImpl.updateRememberedValue(rangeValue);
            }
            IntRange seatRange = (IntRange) rangeValue;
            // Holds the index of the seat chosen for the host dialog, starting at 0. It is handed
            // to both click lambdas, CoinLambda and SeatLambda.
            Object selectedValue = composerImpl.rememberedValue();
            if (selectedValue == emptyValue) {
                selectedValue = IntStates.mutableIntState(0);
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableIntState selectedSeat = (MutableIntState) selectedValue;
            // Seat dialog visibility and its note text are separate states, created once. Both go
            // to the effect below and to SeatLambda.
            Object seatDialogValue = composerImpl.rememberedValue();
            if (seatDialogValue == emptyValue) {
                seatDialogValue = States.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(seatDialogValue);
            }
            MutableState seatDialogVisible = (MutableState) seatDialogValue;
            Object seatNoteValue = composerImpl.rememberedValue();
            if (seatNoteValue == emptyValue) {
                seatNoteValue = States.mutableState("");
                composerImpl.updateRememberedValue(seatNoteValue);
            }
            MutableState seatDialogNote = (MutableState) seatNoteValue;
            // The visibility read here keys the effect. ProfileStateCoroutine is therefore
            // relaunched every time the dialog is shown or hidden, and it holds both the
            // visibility and note states.
            Boolean seatDialogShown = (Boolean) seatDialogVisible.getValue();
            Object resetEffect = composerImpl.rememberedValue();
            if (resetEffect == emptyValue) {
                resetEffect = new ProfileStateCoroutine(seatDialogVisible, seatDialogNote, null, 2);
                composerImpl.updateRememberedValue(resetEffect);
            }
            Effects.launchedEffect(composerImpl, (Function2) resetEffect, seatDialogShown);
            // Edit dialog visibility and the draft title and subtitle are created once. They are
            // handed to EditStageLambda in the header and, together with stageUpdate, to
            // PlayerLambda in the dialog.
            Object editDialogValue = composerImpl.rememberedValue();
            if (editDialogValue == emptyValue) {
                editDialogValue = States.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(editDialogValue);
            }
            MutableState editDialogVisible = (MutableState) editDialogValue;
            Object draftTitleValue = composerImpl.rememberedValue();
            if (draftTitleValue == emptyValue) {
                draftTitleValue = States.mutableState("");
                composerImpl.updateRememberedValue(draftTitleValue);
            }
            MutableState draftTitle = (MutableState) draftTitleValue;
            Object draftSubtitleValue = composerImpl.rememberedValue();
            if (draftSubtitleValue == emptyValue) {
                draftSubtitleValue = States.mutableState("");
                composerImpl.updateRememberedValue(draftSubtitleValue);
            }
            MutableState draftSubtitle = (MutableState) draftSubtitleValue;
            // The edit dialog is shown only for the host, even when its flag is set.
            // ShowStateLambda variant 0 is its dismiss handler, remembered once.
            if ((Boolean) editDialogVisible.getValue() && isHost) {
                composerImpl.startReplaceGroup(563539876);
                Object dismissEdit = composerImpl.rememberedValue();
                if (dismissEdit == emptyValue) {
                    dismissEdit = new ShowStateLambda(editDialogVisible, 0);
                    composerImpl.updateRememberedValue(dismissEdit);
                }
                Dialogs.alertDialog((Thunk) dismissEdit, ComposeUtil.composableLambda(-1560899584, new PlayerLambda(stageUpdate, draftTitle, draftSubtitle, editDialogVisible, 0), composerImpl), null,
                        ComposeUtil.composableLambda(-1355945598, new ShowDismiss(editDialogVisible, 0), composerImpl), UiParts.editStageTitle,
                        ComposeUtil.composableLambda(-1048514619, new TextLambda(draftTitle, draftSubtitle, 0), composerImpl),
                        null, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 16276);
            } else {
                composerImpl.startReplaceGroup(558577551);
            }
            composerImpl.endReplaceGroup();
            // The seat dialog is also limited to the host. The selected index is looked up in
            // state.getSeats(); an index past the end of the list yields a blank seat with that
            // index instead of failing.
            if ((Boolean) seatDialogVisible.getValue() && isHost) {
                composerImpl.startReplaceGroup(565339302);
                AudioPartySeat selected = (AudioPartySeat) kotlin.collections.CollectionsKt.getOrNull(state.getSeats(), selectedSeat.intValue());
                if (selected == null) {
                    selected = new AudioPartySeat(selectedSeat.intValue(), null, null, null, false, false, 0, false, 254, null);
                }
                Object dismissSeat = composerImpl.rememberedValue();
                if (dismissSeat == emptyValue) {
                    dismissSeat = new ShowStateLambda(seatDialogVisible, 1);
                    composerImpl.updateRememberedValue(dismissSeat);
                }
                // SeatLambda gets the resolved seatAction, the selected seat, streamKey and state,
                // plus the selection, visibility and note states.
                Dialogs.alertDialog((Thunk) dismissSeat, ComposeUtil.composableLambda(-1074191767, new ShowDismiss(seatDialogVisible, 1), composerImpl), null, null,
                        ComposeUtil.composableLambda(2005345389, new CoinLambda(0, selectedSeat), composerImpl),
                        ComposeUtil.composableLambda(1701487854, new SeatLambda(seatAction, selected, streamKey, state, selectedSeat, seatDialogVisible, seatDialogNote), composerImpl),
                        null, 0L, 0L, 0L, 0L, null, composerImpl, 1769526, 16284);
            } else {
                composerImpl.startReplaceGroup(558577551);
            }
            composerImpl.endReplaceGroup();
            // The now-playing line is cached and rebuilt only when the title or artist changes.
            String nowPlayingTitle = state.getNowPlayingTitle();
            String nowPlayingArtist = state.getNowPlayingArtist();
            boolean nowPlayingChanged = composerImpl.changed(nowPlayingTitle) | composerImpl.changed(nowPlayingArtist);
            Object nowPlayingValue = composerImpl.rememberedValue();
            if (nowPlayingChanged || nowPlayingValue == emptyValue) {
                String nowPlaying = "";
                // With both parts present the line reads title, em dash, artist; with only one
                // present, that one; with neither, an empty string that hides the line.
                if (!Strings.isBlank(state.getNowPlayingTitle()) && !Strings.isBlank(state.getNowPlayingArtist())) {
                    nowPlaying = StringConcat.join3(state.getNowPlayingTitle(), " \u2014 ", state.getNowPlayingArtist());
                } else if (!Strings.isBlank(state.getNowPlayingTitle())) {
                    nowPlaying = state.getNowPlayingTitle();
                } else if (!Strings.isBlank(state.getNowPlayingArtist())) {
                    nowPlaying = state.getNowPlayingArtist();
                }
                composerImpl.updateRememberedValue(nowPlaying);
                nowPlayingValue = nowPlaying;
            }
            String nowPlayingLine = (String) nowPlayingValue;
            // The stage emoji is shown for one minute after it was set.
            boolean showEmoji = !Strings.isBlank(state.getStageEmoji()) && state.getStageEmojiAtMs() > 0L
                    && System.currentTimeMillis() - state.getStageEmojiAtMs() < 60000L;
            // The range is flattened: its first index is the host seat and the rest are guests. An
            // empty range leaves hostIndex null and produces neither a host row nor a guest grid.
            List seatIndexes = Lists.toList(seatRange);
            Integer hostIndex = (Integer) Lists.firstOrNull(seatIndexes);
            List guestIndexes = Lists.dropFirst(seatIndexes);
            AudioPartySeat hostSeat;
            // A host index beyond the seats list gets a placeholder seat with that index, so the
            // host row is drawn as empty instead of disappearing.
            if (hostIndex != null) {
                int index = hostIndex.intValue();
                AudioPartySeat found = (AudioPartySeat) kotlin.collections.CollectionsKt.getOrNull(state.getSeats(), index);
                hostSeat = found == null ? new AudioPartySeat(index, null, null, null, false, false, 0, false, 254, null)
                        : found;
            } else {
                hostSeat = null;
            }
            long overlayColor = ColorOps.withAlpha(Palette.background(), 0.92F);
            ColorSchemeEffects.applyColors(ColorOps.withAlpha(ThemeColors.foreground(), 0.88F), Palette.overlay, overlayColor, ThemeColors.foreground(), composerImpl, 3452);
            Modifier modifierRoot = Modifier.Companion;
            // A null modifier falls back to Modifier.Companion before the rest of the column chain
            // is applied.
            Modifier columnModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.g(modifier != null ? modifier : modifierRoot), 16.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            // The stage column starts its children at the top and centers them horizontally.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeSupport.topArrangement, centerHorizontally, composerImpl, 48);
            int keyHash = CompositionKeys.currentHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composerImpl, columnModifier);
            Function0 factory = LayoutNodes.nodeFactory(ComposeUiNode.Companion, composerImpl);
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setKeyHash = LayoutNodes.applyColumn(composerImpl, columnPolicy, composerImpl, localMap);
            if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), keyHash)) {
                NodeKeys.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updaters.set(composerImpl, NodeSetters.modifierSetter(), materialized);
            if (!Strings.isBlank("")) {
                composerImpl.startReplaceGroup(140027504);
                long titleColor = Palette.titleText;
                long titleSize = Dimens.sp(20);
                TextUi.text("", null, titleColor, titleSize, null, FontStyles.titleWeight(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
            } else {
                composerImpl.startReplaceGroup(125172645);
            }
            composerImpl.endReplaceGroup();
            if (!Strings.isBlank("")) {
                composerImpl.startReplaceGroup(140276217);
                Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 4.0F));
                long subtitleColor = ColorOps.withAlpha(Palette.subtitleText, 0.92F);
                long subtitleSize = Dimens.sp(14);
                TextUi.text("", null, subtitleColor, subtitleSize, null, FontStyles.subtitleWeight(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
            } else {
                composerImpl.startReplaceGroup(125172645);
            }
            composerImpl.endReplaceGroup();
            // The now-playing text appears only when non-blank, after a 6 spacer, at size 13 in
            // Palette.nowPlayingText.
            if (!Strings.isBlank(nowPlayingLine)) {
                composerImpl.startReplaceGroup(140578932);
                Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 6.0F));
                // The now-playing text passes the extra slot word 3120 alongside 3456.
                TextUi.text(nowPlayingLine, null, Palette.nowPlayingText, Dimens.sp(13), null, null, 0L, TextAligns.of(3), 0L, 2, false, 2, 0, null, composerImpl, 3456, 3120,
                        120306);
            } else {
                composerImpl.startReplaceGroup(125172645);
            }
            composerImpl.endReplaceGroup();
            // The emoji check above runs only while this function composes. The emoji disappears
            // only on a recomposition after the minute has passed. It is drawn at size 28 after a
            // 4 spacer.
            if (showEmoji) {
                composerImpl.startReplaceGroup(140931123);
                Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 4.0F));
                TextUi.text(state.getStageEmoji(), null, 0L, Dimens.sp(28), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        3072, 0, 131062);
            } else {
                composerImpl.startReplaceGroup(125172645);
            }
            composerImpl.endReplaceGroup();
            // Only the host gets the edit button. Its handler is rebuilt when the state instance
            // changes, so it holds the current state.
            if (isHost) {
                composerImpl.startReplaceGroup(141077319);
                Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 6.0F));
                boolean stateChanged = composerImpl.changedInstance(state);
                Object openEdit = composerImpl.rememberedValue();
                if (stateChanged || openEdit == emptyValue) {
                    openEdit = new EditStageLambda(state, draftTitle, draftSubtitle, editDialogVisible, 2);
                    composerImpl.updateRememberedValue(openEdit);
                }
                ResourceUi.textButton((Thunk) openEdit, null, false, null, null, null, UiParts.editStageLabel, composerImpl, 805306368, 510);
            } else {
                composerImpl.startReplaceGroup(125172645);
            }
            composerImpl.endReplaceGroup();
            // Two 6 spacers separate the header from the host row; the second sits in its own
            // fixed group.
            Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 6.0F));
            composerImpl.startReplaceGroup(142076976);
            Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 6.0F));
            composerImpl.endReplaceGroup();
            // With a non-null index, hostSeat is always set just above, so the index alone decides
            // whether the host row is shown.
            if (hostIndex != null && hostSeat != null) {
                composerImpl.startReplaceGroup(142230550);
                boolean streamActive = state.getStreamActive();
                composerImpl.startReplaceGroup(1944253951);
                String displayHostName;
                // A blank host name is replaced by the live_pk_battler_host_fallback string
                // resource.
                if (Strings.isBlank(hostName)) {
                    displayHostName = StringRes.stringResource(composerImpl, R.string.live_pk_battler_host_fallback);
                } else {
                    displayHostName = hostName;
                }
                composerImpl.endReplaceGroup();
                // Surrounding whitespace is trimmed from the subtitle before it reaches
                // hostSeatRow.
                String trimmedSubtitle = Strings.trim(hostSubtitle).toString();
                String coHostUserId = state.getCoHostUserId();
                // The host click handler is rebuilt when requestSeat (dirty1 bits 13-15),
                // currentUserId (dirty bits 10-12) or openProfile (dirty1 bits 16-18) is known to
                // differ, or when the host index, seat or isHost changes.
                boolean hostClickChanged = (dirty1 & 0xe000) == 16384 | (composerImpl.changed(hostIndex) | composerImpl.changed(hostSeat)) | (dirty & 0x1c00) == 2048 | composerImpl.changed(isHost)
                        | (dirty1 & 0x70000) == 131072;
                Object hostClick = composerImpl.rememberedValue();
                if (hostClickChanged || hostClick == emptyValue) {
                    // The click lambda captures isHost, the host index and seat, both navigation
                    // callbacks, currentUserId, and the dialog selection and visibility states.
                    hostClick = new HostSeatClickLambda(isHost, hostIndex, hostSeat, requestSeat, currentUserId, openProfile, selectedSeat, seatDialogVisible);
                    composerImpl.updateRememberedValue(hostClick);
                }
                Thunk onHostSeatClick = (Thunk) hostClick;
                // The mic handler is rebuilt when onToggleMic's slot (dirty1 bits 22-24) reads
                // changed or when the host seat differs, so it always refers to the seat currently
                // shown.
                boolean hostMicChanged = (dirty1 & 0x1c00000) == 8388608 | composerImpl.changed(hostSeat);
                Object hostMic = composerImpl.rememberedValue();
                if (hostMicChanged || hostMic == emptyValue) {
                    hostMic = new SeatMicToggleLambda(toggleMic, hostSeat, 0);
                    composerImpl.updateRememberedValue(hostMic);
                }
                Thunk onHostMicClick = (Thunk) hostMic;
                int shiftedDirty1 = dirty1 << 12;
                // Slots forwarded to hostSeatRow: hostAvatar moves from bits 25-27 to 7-9,
                // hostLevel and hostVerified from dirty1 bits 1-6 to 13-18, and currentUserId from
                // bits 10-12 to 25-27. The remaining slots stay zero, so hostSeatRow compares
                // those values itself.
                hostSeatRow(streamActive, displayHostName, hostAvatar, trimmedSubtitle, hostLevel, hostVerified, coHostUserId, hostSeat, currentUserId,
                        onHostSeatClick, onHostMicClick, composerImpl,
                        dirty >> 18 & 0x380 | shiftedDirty1 & 0xe000 | shiftedDirty1 & 0x70000 | dirty << 15 & 0xe000000);
            } else {
                composerImpl.startReplaceGroup(125172645);
            }
            composerImpl.endReplaceGroup();
            // With no guest indexes nothing is drawn here, not even the 12 spacer.
            if (!guestIndexes.isEmpty()) {
                composerImpl.startReplaceGroup(143529233);
                Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 12.0F));
                // Guest seats are laid out five per row.
                int rowCount = (guestIndexes.size() + 4) / 5;
                // Ceiling division: 8 guests give (8 + 4) / 5 = 2 rows, 5 guests give 1 row, and 6
                // give 2.
                for (int row = 0; row < rowCount; row++) {
                    Modifier rowModifier = androidx.compose.foundation.layout.d.g(modifierRoot);
                    // Each row spreads its five cells across the full width and centers them
                    // vertically.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeSupport.spreadArrangement, Alignments.centerVertically, composerImpl, 54);
                    int rowKeyHash = CompositionKeys.currentHash(composerImpl);
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeSupport.materialize(composerImpl, rowModifier);
                    Function0 rowFactory = LayoutNodes.nodeFactory(ComposeUiNode.Companion, composerImpl);
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(rowFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 rowKeySetter = LayoutNodes.applyRow(composerImpl, rowPolicy, composerImpl, rowLocalMap);
                    if (composerImpl.getInserting() || !ComposeSupport.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        NodeKeys.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowKeySetter);
                    }
                    Updaters.set(composerImpl, NodeSetters.modifierSetter(), rowMaterialized);
                    composerImpl.startReplaceGroup(1276162116);
                    // Every row emits five cells; positions past the last guest become 46 spacers,
                    // so a short last row keeps the same spacing. Example with 8 guests: row 1
                    // covers positions 5-9, and positions 8 and 9 are spacers.
                    for (int column = 0; column < 5; column++) {
                        int position = row * 5 + column;
                        if (position < guestIndexes.size()) {
                            composerImpl.startReplaceGroup(906445236);
                            int index = ((Number) guestIndexes.get(position)).intValue();
                            // A guest index beyond the seats list is drawn as a blank placeholder
                            // seat with that index.
                            AudioPartySeat guestSeat = (AudioPartySeat) kotlin.collections.CollectionsKt.getOrNull(state.getSeats(), index);
                            if (guestSeat == null) {
                                guestSeat = new AudioPartySeat(index, null, null, null, false, false, 0, false, 254,
                                        null);
                            }
                            // Co-host and speaking status use the same rules as the host row, read
                            // here from state for each guest seat.
                            boolean isCoHost = !Strings.isBlank(state.getCoHostUserId())
                                    && ComposeSupport.areEqual(guestSeat.getUserId(), state.getCoHostUserId());
                            boolean speaking = state.getStreamActive() && !Strings.isBlank(guestSeat.getUserId()) && !guestSeat.getLocked()
                                    && guestSeat.getPublishingAudio() && !guestSeat.getMutedByHost();
                            // The guest click handler is rebuilt on the same callback slot checks
                            // as the host handler, and also when the index, the seat or isHost
                            // changes.
                            boolean guestClickChanged = (dirty1 & 0xe000) == 16384 | (composerImpl.changed(index) | composerImpl.changed(guestSeat) | composerImpl.changed(isHost))
                                    | (dirty & 0x1c00) == 2048 | (dirty1 & 0x70000) == 131072;
                            Object guestClick = composerImpl.rememberedValue();
                            if (guestClickChanged || guestClick == emptyValue) {
                                guestClick = new GuestSeatClickLambda(isHost, index, guestSeat, requestSeat, currentUserId, openProfile, selectedSeat, seatDialogVisible);
                                composerImpl.updateRememberedValue(guestClick);
                            }
                            // The guest mic handler uses variant 1 of SeatMicToggleLambda. It is
                            // rebuilt when onToggleMic's slot reads changed or the seat differs.
                            boolean guestMicChanged = (dirty1 & 0x1c00000) == 8388608 | composerImpl.changed(guestSeat);
                            Object guestMic = composerImpl.rememberedValue();
                            if (guestMicChanged || guestMic == emptyValue) {
                                guestMic = new SeatMicToggleLambda(toggleMic, guestSeat, 1);
                                composerImpl.updateRememberedValue(guestMic);
                            }
                            // Guest tiles are called with isGuestSeat true. dirty >> 6 & 0x70
                            // moves currentUserId from bits 10-12 to seatItem's bits 4-6, and
                            // 0x36c00 marks the two fixed flags and the constant slot as static.
                            seatItem(guestSeat, currentUserId, isCoHost, true, false, speaking, (Thunk) guestClick, (Thunk) guestMic, composerImpl,
                                    dirty >> 6 & 0x70 | 0x36c00);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(908098063);
                            Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.o(modifierRoot, 46.0F));
                            composerImpl.endReplaceGroup();
                        }
                    }
                    composerImpl.endReplaceGroup();
                    // Ends this grid row before the optional spacer, so the spacer lands in the
                    // stage column between rows.
                    composerImpl.endNode();
                    // A 10 spacer separates rows, but none follows the last row. The else branch
                    // still opens and closes a group, so every row has the same group layout.
                    if (row < rowCount - 1) {
                        composerImpl.startReplaceGroup(1944367931);
                        Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 10.0F));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(125172645);
                        composerImpl.endReplaceGroup();
                    }
                }
            } else {
                composerImpl.startReplaceGroup(125172645);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(125172645);
            composerImpl.endReplaceGroup();
            Dimens.spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierRoot, 12.0F));
            // The compliance warning always ends the column, after a 12 spacer, whether or not any
            // seats are shown.
            String warning = StringRes.stringResource(composerImpl, R.string.live_stream_compliance_warning);
            TextUi.text(warning, null, ColorOps.withAlpha(ThemeColors.foreground(), 0.86F), Dimens.sp(11), null, null, 0L, TextAligns.of(3), Dimens.sp(15), 0, false, 0, 0, null,
                    composerImpl, 3456, 6, 129522);
            // Closes the stage column opened before the header.
            composerImpl.endNode();
            restartModifier = modifier;
        }
        // StageUpdate receives the resolved callbacks, so on a rerun the remembered no-ops are
        // passed in as arguments along with the original defaults bits and change words.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StageUpdate(seatCount, state, streamKey, currentUserId, isHost, hostName, hostAvatar, hostSubtitle, hostLevel, hostVerified,
                    onTapSeat, requestSeat, openProfile, seatAction, toggleMic, stageUpdate, onStageEvent, restartModifier, changed, changed1, defaults));
        }
    }
}
