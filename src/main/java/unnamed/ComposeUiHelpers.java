/*
 * Composable UI pieces for a room with seats, gifts and chat: bottom sheets, dialogs, a
 * recent-gift strip, a seat-layout preview, chat bubbles and themed backgrounds, all written
 * directly against the Compose Composer API. Every composable follows the same protocol: open a
 * restart group with a fixed key, fold parameter comparisons into a dirty bitmask, skip to the
 * group end when no tracked slot changed, otherwise emit content, and finally hand the composer a
 * restarter object built from the same arguments. Layout nodes are emitted by hand with a fixed
 * setter order. GradientForTheme maps a theme name to a brush and is shared with ImageBackground.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.window.DialogProperties;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.LiveStreamChatMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public abstract class ComposeUiHelpers {
    /**
     * Holds the same four values that SeatGrid keeps unchanged; SeatGrid tests them directly
     * rather than reading this list.
     */
    public static final List SeatOptions = tv5.H(new Integer[]{6, 10, 14, 17});
    /**
     * Border color given to every audience seat dot drawn by SeatGrid.
     */
    public static final long HighlightColor = wp.h(4292128567L);

    /**
     * Opens the shared bottom sheet (same colors and drag handle as ScaffoldPanel, MessageList and
     * ActionButton) with title as the sheet's first argument, and hands the remaining five lambdas
     * to the sheet body through RoomMenuLambda kind 0. Each compared parameter occupies three
     * dirty bits starting at bit 1, e.g. imageUrls at 16/32 and urlList at 128/256, where the
     * lower value marks it unchanged.
     */
    public static final void BackgroundSection(Function0 title, Function0 imageUrls, Function0 urlList, Function0 selected, Function0 onSelected, Function0 preview, Composer composer, int $changed) {
        title.getClass();
        imageUrls.getClass();
        urlList.getClass();
        selected.getClass();
        preview.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(-1176416230);
        int dirty = (composer999.changedInstance(imageUrls) ? 32 : 16) | $changed | ((((composer999.changedInstance(urlList) ? 256 : 128) | (composer999.changedInstance(selected) ? 2048 : 1024)) | (composer999.changedInstance(onSelected) ? 16384 : 8192)) | (composer999.changedInstance(preview) ? 131072 : 65536));
        // 74899 selects the force bit 0 plus the low bit of six parameter slots; equality with
        // 74898 means every slot reads unchanged and no recomposition is forced, so the body is
        // skipped when the composer allows it.
        if ((dirty & 74899) == 74898 && composer999.getSkipping()) {
            composer999.skipToGroupEnd();
        } else {
            // The packed ints after composer carry the change and default masks for the sheet
            // call; they must stay in step with the argument positions if arguments are added or
            // reordered.
            BottomSheetHost.show(title, null, null, 0.0f, null, wp.h(4279963416L), ColorKit.e, 0L, RoomSheetParts.dragHandle, null, null, tv5.L(1670324215, new RoomMenuLambda(imageUrls, urlList, selected, onSelected, preview, 0), composer999), composer999, 807075846, 3486);
        }
        // endRestartGroup returns null when nothing in this group can be recomposed on its own, in
        // which case no restarter is registered.
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RoomSheetRestarter(title, imageUrls, urlList, selected, onSelected, preview, $changed, 0));
        }
    }

    public static final void GiftHeader(int titleRes, int titleResId, String currentTheme, Function0 content, Function0 onClose, Composer composer, int $changed) {
        content.getClass();
        onClose.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(1732685174);
        // The ints and currentTheme are compared by value with changed, while onClose is compared
        // by identity with changedInstance.
        int dirty = (composer999.changed(titleRes) ? 4 : 2) | $changed | (composer999.changed(titleResId) ? 32 : 16) | (composer999.changed(currentTheme) ? 256 : 128) | (composer999.changedInstance(onClose) ? 16384 : 8192);
        // 9363 checks the force bit and the low bits of five slots.
        if ((dirty & 9363) == 9362 && composer999.getSkipping()) {
            composer999.skipToGroupEnd();
        } else {
            // content is the dialog's first argument and is also wrapped as a button through
            // ThemeDialogButton kind 1, while onClose is wrapped through kind 0; titleRes and the
            // titleResId/currentTheme pair feed the two remaining composable slots.
            AlertDialogHost.render(content, tv5.L(91343294, new ThemeDialogButton(onClose, 0, (byte) 0), composer999), null, tv5.L(589900096, new ThemeDialogButton(content, 1, (byte) 0), composer999), tv5.L(1088456898, new ls(titleRes, 3), composer999), tv5.L(1337735299, new rs(titleResId, currentTheme), composer999), null, 0L, 0L, 0L, 0L, null, composer999, 1772598, 16276);
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GiftHeaderRestarter(titleRes, titleResId, currentTheme, content, onClose, $changed));
        }
    }

    /**
     * Fills a box with a theme gradient, then overlays the floral wash drawable at 0.34 alpha with
     * crop scaling over the same area.
     */
    public static final void ImageBackground(String imageUrl, Modifier modifier, Composer composer, int $changed) {
        imageUrl.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(2064745672);
        int dirty = $changed | (composer999.changed(imageUrl) ? 4 : 2);
        // 19 covers the force bit and the low bits of the first two slots; modifier is never
        // compared here, so its bits come only from $changed.
        if ((dirty & 19) != 18 || !composer999.getSkipping()) {
            // dirty & 14 isolates imageUrl's three bits; the value 4 means the composer saw a new
            // value, which invalidates the remembered brush. Example: the same imageUrl on the
            // next recomposition yields 2, so GradientForTheme is not called again.
            int i5 = dirty & 14;
            boolean invalid$iv = i5 == 4;
            Object it$iv = composer999.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // imageUrl is passed as the theme name, so a value other than the known theme
                // names yields the default gradient.
                Object obj = GradientForTheme(imageUrl);
                composer999.updateRememberedValue(obj);
                it$iv = obj;
            }
            Brush gradient = (Brush) it$iv;
            // From here to endNode one layout node is emitted: choose a measure policy, capture
            // the key hash and composition locals, materialize the modifier, create the node on
            // first insertion or reuse it otherwise, then set policy, locals, key and modifier in
            // that order. The composite key is written only on insertion or when the stored value
            // differs.
            MeasurePolicy dc = BoxKit.e(CompanionAlignments.e, false);
            int keyHash = composer999.getCompoundKeyHash();
            CompositionLocalMap locals = composer999.getCurrentCompositionLocalMap();
            Modifier materialized = wg2.P(composer999, modifier);

            UiNodeCompanion.G1.getClass();
            Function0 block = LayoutNodeSetters.b;
            composer999.startReusableNode();
            if (composer999.getInserting()) {
                composer999.createNode(block);
            } else {
                composer999.useNode();
            }
            sa4.m(composer999, LayoutNodeSetters.f, dc);
            sa4.m(composer999, LayoutNodeSetters.e, locals);
            Function2 setCompositeKey = LayoutNodeSetters.g;
            if (composer999.getInserting() || !wg2.h(composer999.rememberedValue(), keyHash)) {
                m60.r(keyHash, composer999, keyHash, setCompositeKey);
            }
            sa4.m(composer999, LayoutNodeSetters.d, materialized);

            // Both layers share the fill modifier, so they cover the same bounds; the image is
            // emitted second and therefore draws over the gradient.
            Modifier fill = androidx.compose.foundation.layout.d.c;
            BoxKit.a(androidx.compose.foundation.a.a(fill, gradient, null, 6), composer999, 0);
            androidx.compose.foundation.ImageKt.Image(r83.P(composer999, R.drawable.audio_party_floral_wash), null, fill, CompanionAlignments.j, ContentScale.Companion.getCrop(), 0.34f, null, composer999, 224688, 64);

            // endNode closes the node opened by startReusableNode; the two calls must pair or the
            // composer's slot structure goes out of step.
            composer999.endNode();
        } else {
            composer999.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageBackgroundRestarter(imageUrl, modifier, $changed, 0));
        }
    }

    /**
     * Shows a horizontally scrolling row of chips for at most the last 12 messages whose type is
     * "gift", or emits nothing when there are none.
     */
    public static final void GiftMessages(List chatMessages, Modifier modifier, Composer composer, int $changed) {
        chatMessages.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(1362694673);
        int dirty = $changed | (composer999.changedInstance(chatMessages) ? 4 : 2);
        // modifier is compared only when the caller left its bits at zero; otherwise the caller's
        // bits are kept as given.
        if (($changed & 48) == 0) {
            dirty |= composer999.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer999.getSkipping()) {
            // The filtered list is remembered and rebuilt only when chatMessages compares unequal
            // to the previous value or nothing has been stored yet.
            boolean invalid$iv = composer999.changed(chatMessages);
            Object it$iv = composer999.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                ArrayList filterTo$iv$iv = new ArrayList();
                // Walks the list's iterator backward with previous() (asReversed), so entries are
                // visited from the end of the list toward its start.
                ListIterator listIterator$iv$iv = chatMessages.listIterator(chatMessages.size());
                while (listIterator$iv$iv.hasPrevious()) {
                    Object element$iv$iv = listIterator$iv$iv.previous();
                    LiveStreamChatMessage it = (LiveStreamChatMessage) element$iv$iv;
                    // Only entries whose type matches "gift" are kept; every other type is dropped
                    // before the count limit applies.
                    if (wg2.h(it.getType(), "gift")) {
                        filterTo$iv$iv.add(element$iv$iv);
                    }
                }
                // Because the scan ran backward, take(12) keeps the 12 gift entries nearest the
                // end, and asReversed restores the original order. Example: gifts g1..g20 scan as
                // g20..g1, take gives g20..g9, and the reversed view shows g9..g20.
                List t = CollectionsKt.take(filterTo$iv$iv, 12);
                Object obj = CollectionsKt.asReversed(t);
                composer999.updateRememberedValue(obj);
                it$iv = obj;
            }
            List messages = (List) it$iv;
            // With no gifts the restart group is closed and the method returns before any node is
            // emitted, so the strip takes no space; this path registers restarter variant 0.
            if (messages.isEmpty()) {
                ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new GiftMessagesRestarter(chatMessages, modifier, $changed, 0));
                    return;
                }
                return;
            } else {
                // Full-width row with horizontal scrolling backed by a remembered scroll state, so
                // chips that overflow scroll instead of being cut off; children are spaced by 8.
                Modifier modifier2 = androidx.compose.foundation.layout.a.o(ScrollModifiers.horizontalScroll(androidx.compose.foundation.layout.d.f(modifier, 1.0f), ScrollModifiers.rememberScrollState(composer999)), 0.0f, 4.0f, 1);
                MeasurePolicy measurePolicy = RowMeasurePolicyFactory.a(new SpacedArrangement(8.0f, true, SpacingAlignment.o), CompanionAlignments.n, composer999, 6);
                int keyHash = composer999.getCompoundKeyHash();
                CompositionLocalMap locals = composer999.getCurrentCompositionLocalMap();
                Modifier materialized = wg2.P(composer999, modifier2);

                UiNodeCompanion.G1.getClass();
                Function0 block = LayoutNodeSetters.b;
                composer999.startReusableNode();
                if (composer999.getInserting()) {
                    composer999.createNode(block);
                } else {
                    composer999.useNode();
                }
                sa4.m(composer999, LayoutNodeSetters.f, measurePolicy);
                sa4.m(composer999, LayoutNodeSetters.e, locals);
                Function2 setCompositeKey = LayoutNodeSetters.g;
                if (composer999.getInserting() || !wg2.h(composer999.rememberedValue(), keyHash)) {
                    m60.r(keyHash, composer999, keyHash, setCompositeKey);
                }
                sa4.m(composer999, LayoutNodeSetters.d, materialized);

                // The replace group wraps the variable number of chips so the composer can replace
                // the whole run when the list length changes.
                composer999.startReplaceGroup(-1891582606);
                Iterator it2 = messages.iterator();
                while (it2.hasNext()) {
                    LiveStreamChatMessage message = (LiveStreamChatMessage) it2.next();
                    String raw = message.getGiftName();
                    // Name fallback: when KotlinStrings.T flags the gift name, a name is derived from the
                    // text around "×". If that result is also flagged, the full message text is
                    // shown.
                    if (KotlinStrings.T(raw)) {
                        raw = KotlinStrings.i0(KotlinStrings.f0(message.getText(), "×")).toString();
                        if (KotlinStrings.T(raw)) {
                            raw = message.getText();
                        }
                    }
                    // Each chip receives the message and its resolved name; the surface uses a
                    // fixed color at 0.92 alpha.
                    SurfaceKit.a(null, RoundedCornerShapes.b(999.0f), ColorKit.c(wp.h(4294958591L), 0.92f), 0L, 2.0f, 0.0f, null, tv5.L(-1529937956, new RecentGiftChipContent(message, raw), composer999), composer999, 12607872, 105);
                }
                composer999.endReplaceGroup();
                composer999.endNode();
            }
        } else {
            composer999.skipToGroupEnd();
        }
        // The normal path registers restarter variant 1, distinct from the empty-list path.
        ScopeUpdateScope endRestartGroup2 = composer999.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new GiftMessagesRestarter(chatMessages, modifier, $changed, 1));
        }
    }

    /**
     * Shows a Compose Dialog whose dismiss request calls content; it dismisses on back press or
     * outside tap and does not use the platform default width.
     */
    public static final void ClickableOverlay(int side, Function1 onClick, Function0 content, Function0 onClose, Composer composer, int $changed) {
        onClick.getClass();
        content.getClass();
        onClose.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(805229071);
        // Only side and onClose are compared; 1171 checks the force bit and four slots, so
        // onClick's and content's slots rely on $changed.
        int dirty = $changed | (composer999.changed(side) ? 4 : 2) | (composer999.changedInstance(onClose) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer999.getSkipping()) {
            composer999.skipToGroupEnd();
        } else {
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(content, new DialogProperties(true, true, false), (Function2) tv5.L(1767507736, new as(side, onClick, content, onClose, 0, (byte) 0), composer999), composer999, 438, 0);
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new as(side, onClick, content, onClose, $changed));
        }
    }

    /**
     * Same sheet as BackgroundSection, with content as the sheet's first argument and the other
     * five lambdas passed to the body through RoomMenuLambda kind 1.
     */
    public static final void ScaffoldPanel(Function0 content, Function0 title, Function0 currentTheme, Function0 seatCount, Function0 body, Function0 onClose, Composer composer, int $changed) {
        content.getClass();
        title.getClass();
        currentTheme.getClass();
        seatCount.getClass();
        body.getClass();
        onClose.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(-1872225034);
        // Only body is compared; 74899 still tests all six slots, so the other five must already
        // be marked unchanged in $changed for the body to be skipped.
        int dirty = $changed | (composer999.changedInstance(body) ? 16384 : 8192);
        if ((dirty & 74899) == 74898 && composer999.getSkipping()) {
            composer999.skipToGroupEnd();
        } else {
            BottomSheetHost.show(content, null, null, 0.0f, null, wp.h(4279963416L), ColorKit.e, 0L, RoomSheetParts.dragHandle, null, null, tv5.L(-1148558509, new RoomMenuLambda(title, currentTheme, seatCount, body, onClose, 1), composer999), composer999, 807075846, 3486);
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RoomSheetRestarter(content, title, currentTheme, seatCount, body, onClose, $changed, 1));
        }
    }

    /**
     * Sheet whose first argument is listState and whose body receives automaticMessages and
     * onDismissAutomaticMessage; 147 tests three slots, with listState's bits taken from $changed.
     */
    public static final void MessageList(List automaticMessages, Function0 listState, Function2 onDismissAutomaticMessage, Composer composer, int $changed) {
        automaticMessages.getClass();
        listState.getClass();
        onDismissAutomaticMessage.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(1975834163);
        int dirty = (composer999.changedInstance(automaticMessages) ? 4 : 2) | $changed | (composer999.changedInstance(onDismissAutomaticMessage) ? 256 : 128);
        if ((dirty & 147) == 146 && composer999.getSkipping()) {
            composer999.skipToGroupEnd();
        } else {
            BottomSheetHost.show(listState, null, null, 0.0f, null, wp.h(4279963416L), ColorKit.e, 0L, RoomSheetParts.dragHandle, null, null, tv5.L(1077199824, new is(0, automaticMessages, onDismissAutomaticMessage), composer999), composer999, 807075846, 3486);
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new hs(automaticMessages, listState, onDismissAutomaticMessage, $changed, 1));
        }
    }

    /**
     * selected acts as the incoming change mask: it is OR'd into dirty and handed back to the
     * restarter, so total is the only compared value. A total below 1 is raised to 1 before
     * reaching the content lambda (0 or -3 become 1), while the restarter receives the raw total.
     */
    public static final void DotIndicator(int total, int selected, Composer composer) {
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(-570160490);
        int dirty = selected | (composer999.changed(total) ? 4 : 2);
        // 3 covers the force bit and total's low bit.
        if ((dirty & 3) != 2 || !composer999.getSkipping()) {
            SurfaceKit.a(null, RoundedCornerShapes.b(5.0f), ColorKit.c(wp.h(4282263392L), 0.94f), 0L, 1.0f, 0.0f, null, tv5.L(369042779, new ls(total < 1 ? 1 : total, 1), composer999), composer999, 12607872, 105);
        } else {
            composer999.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ls(total, selected, 2));
        }
    }

    /**
     * Sheet with icon as its first argument whose body receives onClick, icon and label; label and
     * onClick are compared, and icon's bits come from $changed.
     */
    public static final void ActionButton(String label, Function0 icon, Function1 onClick, Composer composer, int $changed) {
        label.getClass();
        icon.getClass();
        onClick.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(-1396404445);
        int dirty = $changed | (composer999.changed(label) ? 4 : 2) | (composer999.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 147) != 146 || !composer999.getSkipping()) {
            BottomSheetHost.show(icon, null, null, 0.0f, null, wp.h(4279963416L), ColorKit.e, 0L, RoomSheetParts.dragHandle, null, null, tv5.L(810702118, new io_2(onClick, icon, label), composer999), composer999, 807075846, 3486);
        } else {
            composer999.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new hs(label, icon, onClick, $changed, 0));
        }
    }

    /**
     * Draws a bordered card previewing a seat layout: a caption with the seat count, a header row
     * of two boxes, then rows of up to five seat dots. token serves as the incoming change mask
     * and is handed back to the restarter.
     */
    public static final void SeatGrid(int speakerSlots, int token, Composer composer, Modifier modifier) {
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(1203700440);
        int dirty = token | (composer999.changed(speakerSlots) ? 4 : 2);
        if ((dirty & 19) != 18 || !composer999.getSkipping()) {
            // Only 6, 10, 14 and 17 are kept; every other value becomes 10. Example: 12 maps to
            // 10, giving 9 audience dots.
            int seatTotal = speakerSlots == 6 ? 6 : (speakerSlots == 10 || speakerSlots == 14 || speakerSlots == 17) ? speakerSlots : 10;
            int audienceCount = seatTotal - 1;
            if (audienceCount < 1) audienceCount = 1;
            // Ceiling division by five: 9 gives (9+4)/5 = 2 rows, 5 gives 1, 16 gives 4.
            int rowCount = ((audienceCount + 4) / 5);
            Modifier modifier2 = androidx.compose.foundation.layout.a.m(BrushModifiers.border(androidx.compose.foundation.a.b(q83.p(modifier, RoundedCornerShapes.b(16.0f)), ColorKit.c(ColorKit.e, 0.22f), w12.i), 1.0f, ColorKit.c(ColorKit.e, 0.35f), RoundedCornerShapes.b(16.0f)), 12.0f);
            Alignment.Horizontal start = CompanionAlignments.r;
            MeasurePolicy qi = ColumnPolicyFactory.a(wg2.c_2, start, composer999, 48);
            int keyHash = composer999.getCompoundKeyHash();
            CompositionLocalMap locals = composer999.getCurrentCompositionLocalMap();
            Modifier materialized = wg2.P(composer999, modifier2);

            UiNodeCompanion.G1.getClass();
            Function0 block = LayoutNodeSetters.b;
            composer999.startReusableNode();
            if (composer999.getInserting()) {
                composer999.createNode(block);
            } else {
                composer999.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeSetters.f;
            sa4.m(composer999, setMeasurePolicy, qi);
            Function2 setLocalMap = LayoutNodeSetters.e;
            sa4.m(composer999, setLocalMap, locals);
            Function2 setCompositeKey = LayoutNodeSetters.g;
            if (composer999.getInserting() || !wg2.h(composer999.rememberedValue(), keyHash)) {
                m60.r(keyHash, composer999, keyHash, setCompositeKey);
            }
            Function2 setModifier = LayoutNodeSetters.d;
            sa4.m(composer999, setModifier, materialized);

            // The caption shows the normalized total rather than the raw speakerSlots, so 12 reads
            // "10 seats".
            TextKit.b(seatTotal + " seats", null, RoomColors.CAPTION, r74.f(12), null, FontWeightCompanion.f, 0L, null, 0L, 0, false, 0, 0, null, composer999, 200064, 0, 131026);
            Modifier modifier3 = Modifier.Companion;
            r74.a(composer999, androidx.compose.foundation.layout.d.h(modifier3, 8.0f));

            Modifier modifier4 = androidx.compose.foundation.layout.d.f(modifier3, 1.0f);
            MeasurePolicy measurePolicy = RowMeasurePolicyFactory.a(wg2.e, CompanionAlignments.o, composer999, 54);
            int keyHash2 = composer999.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer999.getCurrentCompositionLocalMap();
            Modifier materialized2 = wg2.P(composer999, modifier4);

            composer999.startReusableNode();
            if (composer999.getInserting()) {
                composer999.createNode(block);
            } else {
                composer999.useNode();
            }
            sa4.m(composer999, setMeasurePolicy, measurePolicy);
            sa4.m(composer999, setLocalMap, locals2);
            if (composer999.getInserting() || !wg2.h(composer999.rememberedValue(), keyHash2)) {
                m60.r(keyHash2, composer999, keyHash2, setCompositeKey);
            }
            sa4.m(composer999, setModifier, materialized2);
            // Header row: a box outlined in HOST_MARKER, a spacer, then a translucent box; its
            // node is closed before the seat rows start.
            Modifier o = androidx.compose.foundation.layout.d.o(modifier3, 28.0f);
            BoxKit.a(BrushModifiers.border(androidx.compose.foundation.a.b(o, ColorKit.c(RoomColors.HOST_MARKER, 0.35f), RoundedCornerShapes.a), 1.0f, RoomColors.HOST_MARKER, RoundedCornerShapes.a), composer999, 0);
            r74.a(composer999, androidx.compose.foundation.layout.d.s(modifier3, 6.0f));
            BoxKit.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.o(modifier3, 22.0f), ColorKit.c(wp.h(4290202623L), 0.4f), RoundedCornerShapes.a), composer999, 0);
            composer999.endNode();
            r74.a(composer999, androidx.compose.foundation.layout.d.h(modifier3, 8.0f));
            // Each row is its own node with evenly spaced children; the outer replace group wraps
            // the loop so a changed row count replaces it as a unit.
            composer999.startReplaceGroup(-379251038);
            for (int row = 0; row < rowCount; row++) {
                Modifier modifier5 = androidx.compose.foundation.layout.d.f(modifier3, 1.0f);
                MeasurePolicy measurePolicy2 = RowMeasurePolicyFactory.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), CompanionAlignments.n, composer999, 6);
                int keyHash3 = composer999.getCompoundKeyHash();
                CompositionLocalMap locals3 = composer999.getCurrentCompositionLocalMap();
                Modifier materialized3 = wg2.P(composer999, modifier5);

                UiNodeCompanion.G1.getClass();
                Function0 block2 = LayoutNodeSetters.b;
                composer999.startReusableNode();
                if (composer999.getInserting()) {
                    composer999.createNode(block2);
                } else {
                    composer999.useNode();
                }
                sa4.m(composer999, LayoutNodeSetters.f, measurePolicy2);
                sa4.m(composer999, LayoutNodeSetters.e, locals3);
                Function2 setCompositeKey2 = LayoutNodeSetters.g;
                if (composer999.getInserting() || !wg2.h(composer999.rememberedValue(), keyHash3)) {
                    m60.r(keyHash3, composer999, keyHash3, setCompositeKey2);
                }
                sa4.m(composer999, LayoutNodeSetters.d, materialized3);
                composer999.startReplaceGroup(-79694680);
                // Every row has five cells so columns line up; an index at or beyond audienceCount
                // gets a spacer of the same 14 size instead of a dot. Example: audienceCount 9,
                // row 1, column 4 gives index 9, which is a spacer.
                for (int column = 0; column < 5; column++) {
                    int seatsInRow = (row * 5) + column;
                    if (seatsInRow < audienceCount) {
                        // The branches use different replace-group keys so switching a cell
                        // between dot and spacer replaces its slots instead of reusing mismatched
                        // ones.
                        composer999.startReplaceGroup(1824531945);
                        Modifier dot = androidx.compose.foundation.layout.d.o(modifier3, 14.0f);
                        BoxKit.a(BrushModifiers.border(androidx.compose.foundation.a.b(dot, ColorKit.c(ColorKit.e, 0.5f), RoundedCornerShapes.a), 1.0f, HighlightColor, RoundedCornerShapes.a), composer999, 0);
                        composer999.endReplaceGroup();
                    } else {
                        composer999.startReplaceGroup(1824906394);
                        r74.a(composer999, androidx.compose.foundation.layout.d.o(modifier3, 14.0f));
                        composer999.endReplaceGroup();
                    }
                }
                composer999.endReplaceGroup();
                composer999.endNode();
                // A 4-high gap follows every row except the last; the else branch still opens an
                // empty group with its own key so both paths open and close exactly one group.
                if (row < rowCount - 1) {
                    composer999.startReplaceGroup(-379225473);
                    r74.a(composer999, androidx.compose.foundation.layout.d.h(modifier3, 4.0f));
                } else {
                    composer999.startReplaceGroup(1120833472);
                }
                composer999.endReplaceGroup();
            }
            composer999.endReplaceGroup();
            composer999.endNode();
        } else {
            composer999.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter takes modifier first, then speakerSlots and token, an order that
            // differs from this method's parameters.
            endRestartGroup.updateScope(new rs(modifier, speakerSlots, token));
        }
    }

    public static final void Label(String text, Modifier modifier, Composer composer, int $changed) {
        text.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(583465941);
        int dirty = $changed | (composer999.changed(text) ? 4 : 2) | (($changed & 48) == 0 ? composer999.changed(modifier) ? 32 : 16 : 0);
        if ((dirty & 19) != 18 || !composer999.getSkipping()) {
            // (dirty & 14) forwards text's change bits to the text call so it can skip when the
            // text is unchanged; the padding wraps the caller's modifier.
            TextKit.b(text, androidx.compose.foundation.layout.a.n(modifier, 8.0f, 4.0f), ColorKit.c(ColorKit.e, 0.92f), r74.f(13), null, FontWeightCompanion.e, 0L, null, r74.f(18), 0, false, 0, 0, null, composer999, (dirty & 14) | 200064, 6, 130000);
        } else {
            composer999.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabelRestarter(text, modifier, $changed));
        }
    }

    /**
     * Clickable rounded surface whose background gradient and content alpha depend on mine; a
     * click calls onRequestSeatsAndGifts. The parameter named onAvatarFocused is the modifier the
     * bubble decorates.
     */
    public static final void ChatBubble(LiveStreamChatMessage message, boolean mine, int anchorGiftId, Modifier onAvatarFocused, Function0 onRequestSeatsAndGifts, Composer composer, int $changed) {
        onRequestSeatsAndGifts.getClass();
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(242021912);
        int dirty = $changed;
        // Each parameter is compared only when the caller left its three bits at zero; nonzero
        // bits mean the caller already reported its state.
        if (($changed & 6) == 0) {
            dirty |= composer999.changed(message) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= composer999.changed(mine) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer999.changed(anchorGiftId) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer999.changed(onAvatarFocused) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= composer999.changedInstance(onRequestSeatsAndGifts) ? 16384 : 8192;
        }
        if ((dirty & 9363) != 9362 || !composer999.getSkipping()) {
            // Both gradients run horizontally from x 0 to infinity, so they stretch across
            // whatever width the bubble receives; mine picks the translucent pair, otherwise the
            // other fixed pair is used.
            Brush brush = mine ? Brushes.gradient(tv5.H(new Object[]{ColorKit.box(ColorKit.c(wp.h(4286336511L), 0.5f)), ColorKit.box(ColorKit.c(wp.h(4292886779L), 0.48f))}), null, vd0.f(0.0f, 0.0f), vd0.f(Float.POSITIVE_INFINITY, 0.0f)) : Brushes.gradient(tv5.H(new Object[]{ColorKit.box(wp.h(3861386528L)), ColorKit.box(wp.h(3642363940L))}), null, vd0.f(0.0f, 0.0f), vd0.f(Float.POSITIVE_INFINITY, 0.0f));
            // Content color is ColorKit.e at 0.88 alpha for mine and 0.78 otherwise, passed with
            // the brush to the content lambda.
            long c = ColorKit.c(ColorKit.e, mine ? 0.88f : 0.78f);
            SurfaceKit.a(androidx.compose.foundation.a.f(q83.p(androidx.compose.foundation.layout.a.o(onAvatarFocused, 0.0f, 2.0f, 1), RoundedCornerShapes.b(14.0f)), false, null, onRequestSeatsAndGifts, 7), null, ColorKit.i, 0L, 0.0f, 0.0f, null, tv5.L(1443495965, new ChatBubbleContent(brush, message, ColorKit.e, anchorGiftId, c), composer999), composer999, 12583296, 122);
        } else {
            composer999.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChatBubbleRestarter(message, mine, anchorGiftId, onAvatarFocused, onRequestSeatsAndGifts, $changed));
        }
    }

    /**
     * Maps a theme name to a vertical three-stop gradient; matching ignores case, and any name
     * outside the three known ones falls back to the RoomColors default stops.
     */
    public static final Brush GradientForTheme(String theme) {
        theme.getClass();
        // Locale.ROOT keeps lowercasing the same under any device locale, so "VIOLET" always
        // becomes "violet".
        String lowerCase = KotlinStrings.i0(theme).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Object[] colorArr;
        // hashCode picks a candidate case and equals confirms it, so a different string sharing a
        // hash falls through to the default. Example: "Teal" becomes "teal" and returns the teal
        // stops; "blue" matches no case and reaches the default.
        switch (lowerCase.hashCode()) {
            case -816343937:
                if (lowerCase.equals("violet")) {
                    colorArr = new Object[]{ColorKit.box(wp.h(4294174197L)), ColorKit.box(wp.h(4292984551L)), ColorKit.box(wp.h(4291728344L))};
                    // An end point at y infinity makes the gradient span the full height of the
                    // area it fills.
                    return Brushes.gradient(tv5.H(colorArr), null, vd0.f(0.0f, 0.0f), vd0.f(0.0f, Float.POSITIVE_INFINITY));
                }
                break;
            case 3441014:
                if (lowerCase.equals("pink")) {
                    colorArr = new Object[]{ColorKit.box(wp.h(4294963445L)), ColorKit.box(wp.h(4294960110L)), ColorKit.box(wp.h(4294953181L))};
                    return Brushes.gradient(tv5.H(colorArr), null, vd0.f(0.0f, 0.0f), vd0.f(0.0f, Float.POSITIVE_INFINITY));
                }
                break;
            case 3555932:
                if (lowerCase.equals("teal")) {
                    colorArr = new Object[]{ColorKit.box(wp.h(4292933623L)), ColorKit.box(wp.h(4289915890L)), ColorKit.box(wp.h(4286635754L))};
                    return Brushes.gradient(tv5.H(colorArr), null, vd0.f(0.0f, 0.0f), vd0.f(0.0f, Float.POSITIVE_INFINITY));
                }
                break;
        }
        colorArr = new Object[]{ColorKit.box(RoomColors.DEFAULT_TOP), ColorKit.box(RoomColors.DEFAULT_MIDDLE), ColorKit.box(RoomColors.DEFAULT_BOTTOM)};
        return Brushes.gradient(tv5.H(colorArr), null, vd0.f(0.0f, 0.0f), vd0.f(0.0f, Float.POSITIVE_INFINITY));
    }

    /**
     * Full-width clickable text that calls content on tap and uses a fixed accent color when
     * highlighted, ColorKit.e otherwise.
     */
    public static final void HighlightText(String text, boolean highlighted, Function0 content, Composer composer, int $changed, int $default) {
        Composer composer999 = (Composer) composer;
        composer999.startRestartGroup(1388528751);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer999.changed(text) ? 4 : 2;
        }
        // $default bit 2 means highlighted was omitted: its slot is marked static with 48, and it
        // is set to false before drawing.
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composer999.changed(highlighted) ? 32 : 16;
        }
        // content is always compared, whatever bits the caller passed.
        dirty |= composer999.changedInstance(content) ? 256 : 128;
        if ((dirty & 147) == 146 && composer999.getSkipping()) {
            composer999.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                highlighted = false;
            }
            TextKit.b(text, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(q83.p(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0f), RoundedCornerShapes.b(10.0f)), false, null, content, 7), 4.0f, 14.0f), highlighted ? wp.h(4294937216L) : ColorKit.e, r74.f(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer999, (dirty & 14) | 3072, 0, 131056);
        }
        ScopeUpdateScope endRestartGroup = composer999.endRestartGroup();
        if (endRestartGroup != null) {
            // Both $changed and $default go to the restarter so a restart repeats the same
            // defaulting.
            endRestartGroup.updateScope(new HighlightTextRestarter(text, highlighted, content, $changed, $default));
        }
    }
}
