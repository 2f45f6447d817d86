/*
 * Draws one of 30 branches of small live-room UI, chosen by the int given at construction: icons,
 * text labels, an empty slot, or a hand-built box holding a hint. Each instance acts as a
 * two-argument composable lambda. invoke receives the Composer and a changed-flags int, checks
 * whether the group may be skipped, and then either emits its content or calls skipToGroupEnd.
 * Several type values draw the same thing. Values 0 through 28 have their own case, and any other
 * value falls to the default branch.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;

/**
 * Implements Function2 so an instance fits wherever a (Composer, Int) content lambda is expected;
 * one class serves many slots by switching on type.
 */
public final class LiveRoomContent implements Function2 {

    /**
     * Picks the branch in invoke and never changes afterwards. Example: new LiveRoomContent(6)
     * draws the ic_audio_party_gift_rich painter, while 29, 100 or -1 all reach default and draw
     * the "Female" label.
     */
    public final int type;

    /**
     * There is no range check: any int is accepted, and values without a case are handled by the
     * default branch.
     */
    public LiveRoomContent(int i) {
        this.type = i;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or a cast throws ClassCastException; every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed before the switch, so a null obj2 throws NullPointerException even for the
        // branch that draws nothing.
        int iIntValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Modifier.Companion is the empty modifier that branches extend with d.o, d.f, a.n or a.m;
        // it is fetched once here and shared by all cases.
        Modifier companion = Modifier.Companion;
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                // This is the skip test repeated in every branch: content is skipped only when the
                // low two bits of the flags equal 2 and the composer allows skipping. Example:
                // flags 6 gives 6 & 3 = 2, so an allowed skip happens; flags 0 or 1 give 0 or 1,
                // so the icon is drawn regardless of getSkipping.
                if ((iIntValue & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Draws the roundedShape vector with the live_leave_stream_cd description,
                    // tinted textColor, on d.o(companion, 22.0f). Case 1 is identical, and case 21
                    // differs only by passing no modifier.
                    Modifier modifierO = androidx.compose.foundation.layout.d.o(companion, 22.0f);
                    IconComposables.vectorIcon(FirestoreFieldReader.roundedShape(), StringResources.stringResource(composer, R.string.live_leave_stream_cd), modifierO, ColorPalette.textColor, composer, 3456, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            // Same output as case 0, so either type value gives the same icon.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    Modifier modifierO2 = androidx.compose.foundation.layout.d.o(companion, 22.0f);
                    IconComposables.vectorIcon(FirestoreFieldReader.roundedShape(), StringResources.stringResource(composer2, R.string.live_leave_stream_cd), modifierO2, ColorPalette.textColor, composer2, 3456, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // NavigationIcons.icon() with no description on d.o at 22f; case 4 draws the
                    // same vector on d.o at 20f with textColor at 0.65 alpha.
                    IconComposables.vectorIcon(NavigationIcons.icon(), null, androidx.compose.foundation.layout.d.o(companion, 22.0f), ColorPalette.textColor, composer3, 3504, 0);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    // ic_diamond painter with a fixed FlowBuilders.colorOf color and no
                    // description; cases 9 and 12 use the same painter and color with the
                    // call_diamond_shop_cd description and no modifier.
                    IconComposables.painterIcon(FirestoreFieldReader.painterResource(composer4, R.drawable.ic_diamond), null, androidx.compose.foundation.layout.d.o(companion, 22.0f), FlowBuilders.colorOf(4278248959L), composer4, 3504, 0);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    IconComposables.vectorIcon(NavigationIcons.icon(), null, androidx.compose.foundation.layout.d.o(companion, 20.0f), ColorPalette.withAlpha(ColorPalette.textColor, 0.65f), composer5, 3504, 0);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer6).getSkipping()) {
                    // defaultShape vector described by live_send on d.o at 20f; cases 10 and 25
                    // make exactly the same call.
                    IconComposables.vectorIcon(StringResources.defaultShape(), StringResources.stringResource(composer6, R.string.live_send), androidx.compose.foundation.layout.d.o(companion, 20.0f), ColorPalette.textColor, composer6, 3456, 0);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer7).getSkipping()) {
                    // Gift painter described by live_send_gift_action with its own fixed color on
                    // d.o at 22f; case 26 is identical.
                    IconComposables.painterIcon(FirestoreFieldReader.painterResource(composer7, R.drawable.ic_audio_party_gift_rich), StringResources.stringResource(composer7, R.string.live_send_gift_action), androidx.compose.foundation.layout.d.o(companion, 22.0f), FlowBuilders.colorOf(4294959234L), composer7, 3456, 0);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer8).getSkipping()) {
                    Modifier modifierO3 = androidx.compose.foundation.layout.d.o(companion, 22.0f);
                    // menuIcon vector with the live_audio_party_audience_menu_cd description on
                    // d.o at 22f, tinted textColor.
                    IconComposables.vectorIcon(MeasureMath.menuIcon(), StringResources.stringResource(composer8, R.string.live_audio_party_audience_menu_cd), modifierO3, ColorPalette.textColor, composer8, 3456, 0);
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer9).getSkipping()) {
                    // Across the icon calls here, a null modifier comes with 4 as the last
                    // argument and a given modifier with 0, while the third-from-last differs as
                    // well (3072 versus 3456 or 3504). Case 11 repeats this call.
                    IconComposables.vectorIcon(NavigationIcons.icon(), StringResources.stringResource(composer9, R.string.live_message), null, ColorPalette.textColor, composer9, 3072, 4);
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer10).getSkipping()) {
                    IconComposables.painterIcon(FirestoreFieldReader.painterResource(composer10, R.drawable.ic_diamond), StringResources.stringResource(composer10, R.string.call_diamond_shop_cd), null, FlowBuilders.colorOf(4278248959L), composer10, 3072, 4);
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer11).getSkipping()) {
                    Modifier modifierO4 = androidx.compose.foundation.layout.d.o(companion, 20.0f);
                    IconComposables.vectorIcon(StringResources.defaultShape(), StringResources.stringResource(composer11, R.string.live_send), modifierO4, ColorPalette.textColor, composer11, 3456, 0);
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer12).getSkipping()) {
                    IconComposables.vectorIcon(NavigationIcons.icon(), StringResources.stringResource(composer12, R.string.live_message), null, ColorPalette.textColor, composer12, 3072, 4);
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer13).getSkipping()) {
                    IconComposables.painterIcon(FirestoreFieldReader.painterResource(composer13, R.drawable.ic_diamond), StringResources.stringResource(composer13, R.string.call_diamond_shop_cd), null, FlowBuilders.colorOf(4278248959L), composer13, 3072, 4);
                } else {
                    ((Composer) composer13).skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer14).getSkipping()) {
                    // Label text from a string resource, with every other textBlock argument left
                    // at placeholder values (nulls, zeros, false) and mask 131070. Cases 14, 15
                    // and 19 follow the same pattern with other strings.
                    TextComposables.textBlock(StringResources.stringResource(composer14, R.string.live_discover_filter_all), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer15).getSkipping()) {
                    TextComposables.textBlock(StringResources.stringResource(composer15, R.string.pk_watch_pick_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    ((Composer) composer15).skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer16).getSkipping()) {
                    TextComposables.textBlock(StringResources.stringResource(composer16, R.string.pk_watch_pick_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer17).getSkipping()) {
                    // Like the plain labels but passes TextColorStyle.bold, and both the first
                    // flag int and the final mask change with it (196608 and 131038 instead of 0
                    // and 131070).
                    TextComposables.textBlock(StringResources.stringResource(composer17, R.string.messages_tab_chats), null, 0L, 0L, null, TextColorStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer17, 196608, 0, 131038);
                } else {
                    ((Composer) composer17).skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer18).getSkipping()) {
                    // backIcon described by profile_sheet_back_cd, with no modifier and color 0L;
                    // unlike the other icon calls, it passes 0 and 12 as its last two ints.
                    IconComposables.vectorIcon(NavigationIcons.backIcon(), StringResources.stringResource(composer18, R.string.profile_sheet_back_cd), null, 0L, composer18, 0, 12);
                } else {
                    ((Composer) composer18).skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                // The drawing path is empty, so type 18 renders no UI in either path.
                if ((iIntValue & 3) != 2 || !((Composer) composer19).getSkipping()) {
                } else {
                    ((Composer) composer19).skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer20).getSkipping()) {
                    TextComposables.textBlock(StringResources.stringResource(composer20, R.string.live_discover_filter_audio_party), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer21).getSkipping()) {
                    // live_new_badge text padded by a.n(companion, 6.0f, 2.0f), drawn in
                    // badgeColor at SizeDp.toTextUnit(10) with bold style.
                    TextComposables.textBlock(StringResources.stringResource(composer21, R.string.live_new_badge), androidx.compose.foundation.layout.a.n(companion, 6.0f, 2.0f), ColorPalette.badgeColor, SizeDp.toTextUnit(10), null, TextColorStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer21, 200112, 0, 131024);
                } else {
                    ((Composer) composer21).skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer22).getSkipping()) {
                    IconComposables.vectorIcon(FirestoreFieldReader.roundedShape(), StringResources.stringResource(composer22, R.string.live_leave_stream_cd), null, ColorPalette.textColor, composer22, 3072, 4);
                } else {
                    ((Composer) composer22).skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer23).getSkipping()) {
                    // Notice text padded by a.m(companion, 12.0f), in textColor at 0.9 alpha and
                    // SizeDp.toTextUnit(13).
                    TextComposables.textBlock(StringResources.stringResource(composer23, R.string.live_audio_party_webrtc_notice), androidx.compose.foundation.layout.a.m(companion, 12.0f), ColorPalette.withAlpha(ColorPalette.textColor, 0.9f), SizeDp.toTextUnit(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 3504, 0, 131056);
                } else {
                    ((Composer) composer23).skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer24).getSkipping()) {
                    // Same vector and tint as case 21 but with no description, and 3120 instead of
                    // 3072 as the flag argument.
                    IconComposables.vectorIcon(FirestoreFieldReader.roundedShape(), null, null, ColorPalette.textColor, composer24, 3120, 4);
                } else {
                    ((Composer) composer24).skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer25).getSkipping()) {
                    // d.f(companion, 1.0f) becomes the modifier of the box node assembled by hand
                    // below, rather than through a layout helper.
                    Modifier modifierF = androidx.compose.foundation.layout.d.f(companion, 1.0f);
                    // The policy built from topStart and false is installed on the node through
                    // setMeasurePolicy after the node starts.
                    MeasurePolicy measurePolicyBoxBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentCompanion.topStart, false);
                    Composer composerImpl = (Composer) composer25;
                    // The compound key hash and the current local map are read before the node
                    // starts, then written onto it by the setters.
                    int i = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // Materializing resolves the modifier against this composer before it is
                    // stored on the node by setModifier.
                    Modifier modifierMaterialize = ObjectUtils.materialize(composer25, modifierF);
                    // Throws NullPointerException if nodeConstructor is null; otherwise the value
                    // is not used, and the factory is read directly from ComposeUiNodeSlots.
                    ComposeNodeConstants.nodeConstructor.getClass();
                    Function0 nodeFactory = ComposeUiNodeSlots.constructor;
                    // begin the layout node that hosts the hint text
                    composerImpl.startReusableNode();
                    // getInserting is true on first composition of this group, so a new node is
                    // built from the factory; on recomposition useNode takes the node already at
                    // this position. Exactly one of the two runs after startReusableNode.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters apply to the current node, so they must come after createNode or
                    // useNode and before endNode.
                    ComposerUpdater.set(composerImpl, ComposeUiNodeSlots.setMeasurePolicy, measurePolicyBoxBoxMeasurePolicy);
                    ComposerUpdater.set(composerImpl, ComposeUiNodeSlots.setCompositionLocalMap, compositionLocalMapCurrentCompositionLocalMap);
                    Function2 compoundKeySetter = ComposeUiNodeSlots.setCompositeKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value. Example: remembered 1234 and i = 1234 skips the write; i =
                    // 5678 sends it through StringFormatter.reconcile with the setter.
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), i)) {
                        StringFormatter.reconcile(i, composerImpl, i, compoundKeySetter);
                    }
                    // The modifier is applied last of the four setters, after the key hash has
                    // been reconciled.
                    ComposerUpdater.set(composerImpl, ComposeUiNodeSlots.setModifier, modifierMaterialize);
                    // Emitted between node start and endNode, so the hint becomes the node's only
                    // child; it uses textColor at 0.6 alpha and passes 15 and 20 through
                    // SizeDp.toTextUnit.
                    TextComposables.textBlock(StringResources.stringResource(composerImpl, R.string.live_chat_hint), null, ColorPalette.withAlpha(ColorPalette.textColor, 0.6f), SizeDp.toTextUnit(15), null, null, 0L, null, SizeDp.toTextUnit(20), 0, false, 0, 0, null, composerImpl, 3456, 6, 130034);
                    // close the layout node
                    composerImpl.endNode();
                } else {
                    ((Composer) composer25).skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer26).getSkipping()) {
                    Modifier modifierO5 = androidx.compose.foundation.layout.d.o(companion, 20.0f);
                    IconComposables.vectorIcon(StringResources.defaultShape(), StringResources.stringResource(composer26, R.string.live_send), modifierO5, ColorPalette.textColor, composer26, 3456, 0);
                } else {
                    ((Composer) composer26).skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer27).getSkipping()) {
                    IconComposables.painterIcon(FirestoreFieldReader.painterResource(composer27, R.drawable.ic_audio_party_gift_rich), StringResources.stringResource(composer27, R.string.live_send_gift_action), androidx.compose.foundation.layout.d.o(companion, 22.0f), FlowBuilders.colorOf(4294959234L), composer27, 3456, 0);
                } else {
                    ((Composer) composer27).skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer28).getSkipping()) {
                    // Literal text instead of a resource lookup, on d.f(companion, 1.0f) with a
                    // SlotLambda(3) argument; the default branch is identical except for its text.
                    TextComposables.textBlock("Male", androidx.compose.foundation.layout.d.f(companion, 1.0f), 0L, 0L, null, null, 0L, new SlotLambda(3), 0L, 0, false, 0, 0, null, composer28, 54, 0, 130556);
                } else {
                    ((Composer) composer28).skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer29).getSkipping()) {
                    // Passed as a literal string rather than looked up by resource id like most
                    // labels here, with 6 as the flag argument.
                    TextComposables.textBlock("6-digit code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                } else {
                    ((Composer) composer29).skipToGroupEnd();
                }
                return unit;
            default:
                // Reached by 29 and by any other value outside 0 to 28, including negative ones.
                Composer composer30 = (Composer) obj;
                if ((iIntValue & 3) != 2 || !((Composer) composer30).getSkipping()) {
                    TextComposables.textBlock("Female", androidx.compose.foundation.layout.d.f(companion, 1.0f), 0L, 0L, null, null, 0L, new SlotLambda(3), 0L, 0, false, 0, 0, null, composer30, 54, 0, 130556);
                } else {
                    ((Composer) composer30).skipToGroupEnd();
                }
                return unit;
        }
    }
}
