/*
 * Chooses and emits composable content for many buttons and one list item from a single Function3
 * whose variant, fixed at construction, picks what invoke draws. invoke receives a layout scope,
 * the Composer and an Integer of flags. Variants from 29 up go to invokeSecondGroup as variant
 * minus 29, and the rest go to invoke's own switch. Each branch casts the three arguments,
 * null-checks the scope and returns early through skipToGroupEnd when the flags and composer
 * allow. Otherwise it emits its icons, spacers, text or layout node and returns Unit.INSTANCE. Two
 * icons are built on first use and cached in static fields that all instances share.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VideocamKt;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.R;

/**
 * Emits the content of one action button, picked by variant. Values 0 to 28 each have their own
 * branch; 29 and up select the second group below; any other value, negative ones included,
 * falls through to the default branch and shows a plain "Cancel" label.
 */
public final class ActionButtonContent implements Function3 {
    /**
     * Set once by the constructor and never reassigned, so one instance emits the same branch on
     * every call. Values from 29 up are read by invokeSecondGroup with 29 subtracted: 38 becomes
     * index 9, the boxed surface, and 58 becomes index 29, which no case there matches.
     */
    public final int variant;

    /**
     * Accepts any int without checking it. A value outside both switches is not an error here; it
     * reaches a default branch when invoked.
     */
    public ActionButtonContent(int i) {
        this.variant = i;
    }

    /**
     * All three arguments arrive untyped and are cast inside the chosen branch. obj must be the
     * scope that branch expects (a RowScope for every variant handled by this method's own
     * switch), obj2 the Composer and obj3 a non-null Integer. A wrong scope type throws
     * ClassCastException and a null obj3 throws NullPointerException on unboxing, in both cases
     * before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This check comes before the switch, so cases 0 to 28 below only ever see variants under
        // 29. Variant 29 becomes index 0, the "Verify Now" label, and variant 57 becomes index 28,
        // the action_cancel resource.
        if (this.variant >= 29) {
            // The offset makes the second switch's indexes start at 0. The same scope, composer
            // and flags are passed on unchanged.
            return invokeSecondGroup(obj, obj2, obj3, this.variant - 29);
        }
        // Base for the d.o and d.s calls in cases 0, 7 to 10, 12, 22 and 23; branches that only
        // emit text do not use it.
        Modifier modifier = Modifier.Companion;
        // Each case below fully handles its variant and returns, so no case falls through into the
        // next.
        switch (this.variant) {
            case 0:
                RowScope contentScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass is called only for its side effect: it throws NullPointerException when
                // the scope is null. Nothing else in the branch reads the scope, and every branch
                // of both switches repeats this check on its own scope.
                contentScope.getClass();
                // Skipping needs bit 0 of the flags clear, bit 4 set, and getSkipping true. Flags
                // 16 give 16 & 17 = 16 and may skip. Flags 17 give 17 and flags 0 give 0, so both
                // emit the content again. The same test guards every branch in both switches.
                if ((intValue & 17) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        // Once skipToGroupEnd has run, the branch returns at once, so nothing more
                        // is emitted into a group whose earlier content is being kept.
                        composerImpl.skipToGroupEnd();
                        // A skipped call returns the same Unit.INSTANCE as a full run, so the
                        // return value does not show whether anything was emitted.
                        return Unit.INSTANCE;
                    }
                }
                // Emits the icon from w12.w() first, then the spacer call, then the follow label.
                // In a row scope the emit order is the order of the row's children, so moving
                // these three calls reorders what is shown.
                IconButtonCompose.iconButton(w12.w(), null, androidx.compose.foundation.layout.d.o(modifier, 16.0f), 0L, composer, 432, 8);
                // Built from the base modifier with 4.0f, the smallest value passed to d.s in this
                // file. Cases 7 and 12 pass 8.0f, cases 8 to 10 and 22 pass 10.0f, and case 23
                // passes 12.0f.
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0f));
                // The label is resolved through ComposeUtils2.stringResource with this composer on
                // each run that is not skipped. It is set at TextUnitSpec.sp(12) with
                // FontWeight.g.
                MessageText.text(ComposeUtils2.stringResource(composer, R.string.profile_sheet_follow), null, 0L, TextUnitSpec.sp(12), null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                return Unit.INSTANCE;
            case 1:
                RowScope contentScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if ((intValue2 & 17) == 16) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Text only: the battle_gift_support resource at sp(11), the smallest size set
                // anywhere in this file, with every other style argument left at its null or zero
                // value.
                MessageText.text(ComposeUtils2.stringResource(composer2, R.string.battle_gift_support), null, 0L, TextUnitSpec.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                return Unit.INSTANCE;
            case 2:
                RowScope contentScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                contentScope3.getClass();
                if ((intValue3 & 17) == 16) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Uses a literal string instead of a string resource, as cases 4, 19 to 25, 28 and
                // the default also do. These labels do not follow the app's string resources,
                // unlike cases such as 3 or 11.
                MessageText.text("Back to Lobby", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                RowScope contentScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                contentScope4.getClass();
                if ((intValue4 & 17) == 16) {
                    Composer composerImpl4 = (Composer) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Resource text with no styling at all: colour, size and weight are left as 0L or
                // null. Cases 11, 13 to 18 and 27 use this exact call shape with other resources,
                // so they differ only in the string they show.
                MessageText.text(ComposeUtils2.stringResource(composer4, R.string.live_stream_ended_ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                RowScope contentScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                contentScope5.getClass();
                if ((intValue5 & 17) == 16) {
                    Composer composerImpl5 = (Composer) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Sets the colour to Color2.surface with FontWeight.g. The same colour is set on
                // the labels of cases 6, 8, 9, 20, 22 and 24.
                MessageText.text("Allow", null, Color2.surface, 0L, null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer5, 196998, 0, 131034);
                return Unit.INSTANCE;
            case 5:
                RowScope contentScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                contentScope6.getClass();
                if ((intValue6 & 17) == 16) {
                    Composer composerImpl6 = (Composer) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Shows pk_match_randomly in Color2.accent. Index 25 of the second group (variant
                // 54) shows the same resource in Color2.onPrimary, so the two variants share text
                // but not colour.
                MessageText.text(ComposeUtils2.stringResource(composer6, R.string.pk_match_randomly), null, Color2.accent, 0L, null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer6, 196992, 0, 131034);
                return Unit.INSTANCE;
            case 6:
                RowScope contentScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                contentScope7.getClass();
                if ((intValue7 & 17) == 16) {
                    Composer composerImpl7 = (Composer) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Shows pk_invite_follower in Color2.surface with FontWeight.f. Index 26 of the
                // second group (variant 55) shows the same resource in Color2.onSurface with
                // FontWeight.semiBold.
                MessageText.text(ComposeUtils2.stringResource(composer7, R.string.pk_invite_follower), null, Color2.surface, 0L, null, FontWeight.f, 0L, null, 0L, 0, false, 0, 0, null, composer7, 196992, 0, 131034);
                return Unit.INSTANCE;
            case 7:
                RowScope contentScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                contentScope8.getClass();
                if ((intValue8 & 17) == 16) {
                    Composer composerImpl8 = (Composer) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Draws the icon from ProfileViews with a null modifier and 0L colour, then a
                // spacer from 8.0f and the live_go_live_video label. Unlike cases 8 to 10, it
                // passes no explicit colour to either the icon or the text.
                IconButtonCompose.iconButton(ProfileViews.getVideocamIcon(), null, null, 0L, composer8, 48, 12);
                TextUnitSpec.spacer(composer8, androidx.compose.foundation.layout.d.s(modifier, 8.0f));
                MessageText.text(ComposeUtils2.stringResource(composer8, R.string.live_go_live_video), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                RowScope contentScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                contentScope9.getClass();
                if ((intValue9 & 17) == 16) {
                    Composer composerImpl9 = (Composer) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The colour is read once into j2 and passed to both the icon and the label, so
                // the two always match. Cases 9 and 10 use the same pattern with their own icon,
                // colour and resource.
                ImageVector videocamIcon = ProfileViews.getVideocamIcon();
                long j2 = Color2.surface;
                IconButtonCompose.iconButton(videocamIcon, null, null, j2, composer9, 3120, 4);
                TextUnitSpec.spacer(composer9, androidx.compose.foundation.layout.d.s(modifier, 10.0f));
                MessageText.text(ComposeUtils2.stringResource(composer9, R.string.live_video_call_action), null, j2, 0L, null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer9, 196992, 0, 131034);
                return Unit.INSTANCE;
            case 9:
                RowScope contentScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                contentScope10.getClass();
                if ((intValue10 & 17) == 16) {
                    Composer composerImpl10 = (Composer) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same layout as case 8 (icon, spacer from 10.0f, label in the shared colour), but
                // with the AutoMirroredIcons message icon and FontWeight.f on the text, where
                // cases 8 and 10 use FontWeight.g.
                ImageVector messageIcon = AutoMirroredIcons.getMessageIcon();
                long j3 = Color2.surface;
                IconButtonCompose.iconButton(messageIcon, null, null, j3, composer10, 3120, 4);
                TextUnitSpec.spacer(composer10, androidx.compose.foundation.layout.d.s(modifier, 10.0f));
                MessageText.text(ComposeUtils2.stringResource(composer10, R.string.live_message), null, j3, 0L, null, FontWeight.f, 0L, null, 0L, 0, false, 0, 0, null, composer10, 196992, 0, 131034);
                return Unit.INSTANCE;
            case 10:
                RowScope contentScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                contentScope11.getClass();
                if ((intValue11 & 17) == 16) {
                    Composer composerImpl11 = (Composer) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Draws the gift icon in Color2.accent with a matching label.
                // SnapshotLock.getGiftIcon is also drawn by indexes 8 and 16 of the second group,
                // each with its own colour.
                ImageVector giftIcon = SnapshotLock.getGiftIcon();
                long j4 = Color2.accent;
                IconButtonCompose.iconButton(giftIcon, null, null, j4, composer11, 3120, 4);
                TextUnitSpec.spacer(composer11, androidx.compose.foundation.layout.d.s(modifier, 10.0f));
                MessageText.text(ComposeUtils2.stringResource(composer11, R.string.live_send_gift_action), null, j4, 0L, null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer11, 196992, 0, 131034);
                return Unit.INSTANCE;
            case 11:
                RowScope contentScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                contentScope12.getClass();
                if ((intValue12 & 17) == 16) {
                    Composer composerImpl12 = (Composer) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Reads the action_cancel resource, while the default branch below shows a literal
                // "Cancel". Index 28 of the second group (variant 57) makes this same call.
                MessageText.text(ComposeUtils2.stringResource(composer12, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                RowScope contentScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                contentScope13.getClass();
                if ((intValue13 & 17) == 16) {
                    Composer composerImpl13 = (Composer) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The icon is built only while wp.j is null and is then stored there, so later
                // compositions and every other instance reuse one vector. The fill brush is taken
                // from Color2.accent at the moment of that first build.
                if (wp.j == null) {
                    // Every path coordinate below lies between 2 and 22, inside the 24.0f sizes
                    // passed to this builder.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.GraphicEq", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    // reading the field initialises lk5
                    int initTrigger = lk5.a;
                    // The brush is created only inside the null check, so it is made once together
                    // with the vector.
                    SolidColor solidColor = Brushes.solid(Color2.accent);
                    IconPathBuilder pathBuilder = new IconPathBuilder(2, (byte) 0);
                    // Draws five closed bars, each 2 units wide. This first one goes from (7,18)
                    // right to (9,18), up to (9,6), across to (7,6) and down 12 to close at
                    // (7,18). The others span x 11 to 13 (y 2 to 22), x 3 to 5 (y 10 to 14), x 15
                    // to 17 (y 6 to 18) and x 19 to 21 (y 10 to 14). The tallest bar therefore
                    // sits at the centre, with heights 4, 12, 20, 12 and 4 from left to right.
                    pathBuilder.moveTo(7.0f, 18.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.lineTo(9.0f, 6.0f);
                    pathBuilder.lineTo(7.0f, 6.0f);
                    pathBuilder.verticalLineToRelative(12.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(11.0f, 22.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.lineTo(13.0f, 2.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(20.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(3.0f, 14.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-4.0f);
                    pathBuilder.lineTo(3.0f, 10.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(15.0f, 18.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.lineTo(17.0f, 6.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(12.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(19.0f, 10.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-4.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.close();
                    // The finished path nodes go into the builder together with the brush before
                    // build is called, so the whole icon is one call carrying all five subpaths.
                    ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.nodes, solidColor);
                    // Assigned only after build has returned, so this branch never stores a partly
                    // built vector.
                    wp.j = imageVectorBuilder.build();
                }
                // wp.j is read after the block, so the first call draws the vector it just built
                // and later calls draw the cached one.
                IconButtonCompose.iconButton(wp.j, null, null, 0L, composer13, 48, 12);
                TextUnitSpec.spacer(composer13, androidx.compose.foundation.layout.d.s(modifier, 8.0f));
                MessageText.text(ComposeUtils2.stringResource(composer13, R.string.live_go_live_audio_party), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                RowScope contentScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                contentScope14.getClass();
                if ((intValue14 & 17) == 16) {
                    Composer composerImpl14 = (Composer) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Shows live_action_kick with no styling. The second group's default branch makes
                // the same call, so variant 13 and variants 58 and up show the same label.
                MessageText.text(ComposeUtils2.stringResource(composer14, R.string.live_action_kick), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                return Unit.INSTANCE;
            case 14:
                RowScope contentScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                contentScope15.getClass();
                if ((intValue15 & 17) == 16) {
                    Composer composerImpl15 = (Composer) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Cases 14 and 15 differ only in the resource: pk_watch_pick_host here and
                // pk_watch_pick_challenger next.
                MessageText.text(ComposeUtils2.stringResource(composer15, R.string.pk_watch_pick_host), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                return Unit.INSTANCE;
            case 15:
                RowScope contentScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                contentScope16.getClass();
                if ((intValue16 & 17) == 16) {
                    Composer composerImpl16 = (Composer) composer16;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MessageText.text(ComposeUtils2.stringResource(composer16, R.string.pk_watch_pick_challenger), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                return Unit.INSTANCE;
            case 16:
                RowScope contentScope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                contentScope17.getClass();
                if ((intValue17 & 17) == 16) {
                    Composer composerImpl17 = (Composer) composer17;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Cases 16, 17 and 18 share one call shape and differ only in the resource:
                // live_action_block, live_action_follow_profile and live_action_like_profile.
                MessageText.text(ComposeUtils2.stringResource(composer17, R.string.live_action_block), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                return Unit.INSTANCE;
            case 17:
                RowScope contentScope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                contentScope18.getClass();
                if ((intValue18 & 17) == 16) {
                    Composer composerImpl18 = (Composer) composer18;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MessageText.text(ComposeUtils2.stringResource(composer18, R.string.live_action_follow_profile), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                return Unit.INSTANCE;
            case 18:
                RowScope contentScope19 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                contentScope19.getClass();
                if ((intValue19 & 17) == 16) {
                    Composer composerImpl19 = (Composer) composer19;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MessageText.text(ComposeUtils2.stringResource(composer19, R.string.live_action_like_profile), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                return Unit.INSTANCE;
            case 19:
                RowScope contentScope20 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                contentScope20.getClass();
                if ((intValue20 & 17) == 16) {
                    Composer composerImpl20 = (Composer) composer20;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label colour is ColorTokens2.muted, while the fourteenth argument takes the
                // color field of the value read from TypographyKeys.colorKey. Reading that local
                // with consume ties this branch to it, so a newly provided value recomposes the
                // branch. Case 21 is built the same way.
                long j5 = ColorTokens2.muted;
                ProvidableCompositionLocal colorKey = TypographyKeys.colorKey;
                MessageText.text("Explore as Guest", null, j5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (TypographyScope.of(((Composer) composer20).consume(colorKey))).color, composer20, 390, 0, 65530);
                return Unit.INSTANCE;
            case 20:
                RowScope contentScope21 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                contentScope21.getClass();
                if ((intValue21 & 17) == 16) {
                    Composer composerImpl21 = (Composer) composer21;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Cases 20, 22 and 24 share the same text style: Color2.surface, sp(15) and
                // FontWeight.f. Only case 22 adds an icon before the text.
                MessageText.text("Verify & Sign In", null, Color2.surface, TextUnitSpec.sp(15), null, FontWeight.f, 0L, null, 0L, 0, false, 0, 0, null, composer21, 200070, 0, 131026);
                return Unit.INSTANCE;
            case 21:
                RowScope contentScope22 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                contentScope22.getClass();
                if ((intValue22 & 17) == 16) {
                    Composer composerImpl22 = (Composer) composer22;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same construction as case 19 with a different literal, so a style change made
                // there has to be repeated here to keep the two alike.
                long j6 = ColorTokens2.muted;
                ProvidableCompositionLocal colorKey2 = TypographyKeys.colorKey;
                MessageText.text("Change method / Back", null, j6, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (TypographyScope.of(((Composer) composer22).consume(colorKey2))).color, composer22, 390, 0, 65530);
                return Unit.INSTANCE;
            case 22:
                RowScope contentScope23 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                contentScope23.getClass();
                if ((intValue23 & 17) == 16) {
                    Composer composerImpl23 = (Composer) composer23;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The phone icon and the label both take j7 from Color2.surface. The icon gets a
                // d.o modifier from 20.0f and is followed by a spacer from 10.0f. Index 2 of the
                // second group shows the same literal as text only, bold and with 0L colour.
                ImageVector phoneIcon = ComposeUtils.getPhoneIcon();
                long j7 = Color2.surface;
                IconButtonCompose.iconButton(phoneIcon, null, androidx.compose.foundation.layout.d.o(modifier, 20.0f), j7, composer23, 3504, 0);
                TextUnitSpec.spacer(composer23, androidx.compose.foundation.layout.d.s(modifier, 10.0f));
                MessageText.text("Continue with Phone", null, j7, TextUnitSpec.sp(15), null, FontWeight.f, 0L, null, 0L, 0, false, 0, 0, null, composer23, 200070, 0, 131026);
                return Unit.INSTANCE;
            case 23:
                RowScope contentScope24 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                contentScope24.getClass();
                if ((intValue24 & 17) == 16) {
                    Composer composerImpl24 = (Composer) composer24;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Uses the same lazy build-and-cache pattern as case 12, with LaunchKt.emailIcon
                // as the cache field and Color2.accent as the fill brush.
                if (LaunchKt.emailIcon == null) {
                    // Coordinates of both subpaths stay between 2 and 22, within the 24.0f sizes
                    // passed to the builder, as in case 12.
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    // reading the field initialises lk5
                    int initTrigger2 = lk5.a;
                    // Created inside the null check, so the email icon's brush, like case 12's, is
                    // made once.
                    SolidColor solidColor2 = Brushes.solid(Color2.accent);
                    IconPathBuilder pathBuilder2 = new IconPathBuilder(2, (byte) 0);
                    // The outer outline runs from (20,4) left to (4,4), then a relative curve
                    // ending near (2,6), down to (2,18), a curve to (4,20), right 16 to (20,20), a
                    // curve to (22,18), up to (22,6) and a curve back to (20,4). The result is a
                    // 20 by 16 rectangle with rounded corners.
                    pathBuilder2.moveTo(20.0f, 4.0f);
                    pathBuilder2.lineTo(4.0f, 4.0f);
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    pathBuilder2.lineTo(2.0f, 18.0f);
                    pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.horizontalLineToRelative(16.0f);
                    pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.lineTo(22.0f, 6.0f);
                    pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder2.close();
                    // The second subpath runs from (20,8) down-left to (12,13), up-left to (4,8),
                    // up to (4,6), down-right to (12,11), up-right to (20,6) and down 2 back to
                    // (20,8). This forms a V-shaped band 2 units tall that meets at x = 12.
                    pathBuilder2.moveTo(20.0f, 8.0f);
                    pathBuilder2.lineToRelative(-8.0f, 5.0f);
                    pathBuilder2.lineToRelative(-8.0f, -5.0f);
                    pathBuilder2.lineTo(4.0f, 6.0f);
                    pathBuilder2.lineToRelative(8.0f, 5.0f);
                    pathBuilder2.lineToRelative(8.0f, -5.0f);
                    pathBuilder2.verticalLineToRelative(2.0f);
                    pathBuilder2.close();
                    ImageVectorBuilder.a(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                    // Stored only after build returns, so later calls skip the whole block and
                    // never see a partly built icon from this branch.
                    LaunchKt.emailIcon = imageVectorBuilder2.build();
                }
                // The cached email icon, given a d.o modifier from 20.0f and 0L colour, sits
                // before a spacer from 12.0f and the literal "Continue with Google" in
                // FontWeight.e.
                IconButtonCompose.iconButton(LaunchKt.emailIcon, null, androidx.compose.foundation.layout.d.o(modifier, 20.0f), 0L, composer24, 432, 8);
                TextUnitSpec.spacer(composer24, androidx.compose.foundation.layout.d.s(modifier, 12.0f));
                MessageText.text("Continue with Google", null, 0L, 0L, null, FontWeight.e, 0L, null, 0L, 0, false, 0, 0, null, composer24, 196614, 0, 131038);
                return Unit.INSTANCE;
            case 24:
                RowScope contentScope25 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                contentScope25.getClass();
                if ((intValue27 & 17) == 16) {
                    Composer composerImpl25 = (Composer) composer25;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Shows the literal "Get OTP" in the case 20 style, with no icon.
                MessageText.text("Get OTP", null, Color2.surface, TextUnitSpec.sp(15), null, FontWeight.f, 0L, null, 0L, 0, false, 0, 0, null, composer25, 200070, 0, 131026);
                return Unit.INSTANCE;
            case 25:
                RowScope contentScope26 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                contentScope26.getClass();
                if ((intValue25 & 17) == 16) {
                    Composer composerImpl26 = (Composer) composer27;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Literal text in FontWeight.e, the same weight as case 23's label, with no colour
                // or size set.
                MessageText.text("Use another account", null, 0L, 0L, null, FontWeight.e, 0L, null, 0L, 0, false, 0, 0, null, composer27, 196614, 0, 131038);
                return Unit.INSTANCE;
            case 26:
                RowScope contentScope27 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                contentScope27.getClass();
                if ((intValue26 & 17) == 16) {
                    Composer composerImpl27 = (Composer) composer26;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The gift_lucky_ok label takes its colour from wp.h called on a fixed long. This
                // is evaluated each time the branch runs rather than cached like the icons of
                // cases 12 and 23.
                MessageText.text(ComposeUtils2.stringResource(composer26, R.string.gift_lucky_ok), null, wp.h(4280229678L), 0L, null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer26, 196992, 0, 131034);
                return Unit.INSTANCE;
            case 27:
                RowScope contentScope28 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                contentScope28.getClass();
                if ((intValue28 & 17) == 16) {
                    Composer composerImpl28 = (Composer) composer28;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Shows permission_onboarding_not_now with no styling, the same call shape as case
                // 3.
                MessageText.text(ComposeUtils2.stringResource(composer28, R.string.permission_onboarding_not_now), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                return Unit.INSTANCE;
            case 28:
                RowScope contentScope29 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                contentScope29.getClass();
                if ((intValue29 & 17) == 16) {
                    Composer composerImpl29 = (Composer) composer29;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Shows the literal "Save Prices" with no styling.
                MessageText.text("Save Prices", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                return Unit.INSTANCE;
            // Only negative variants get here, because the range check above sends every variant
            // of 29 or more to invokeSecondGroup. A large value such as 60 therefore shows the
            // kick label from that method's default, not "Cancel".
            default:
                RowScope contentScope36 = (RowScope) obj;
                Composer composer36 = (Composer) obj2;
                int intValue36 = ((Integer) obj3).intValue();
                contentScope36.getClass();
                if ((intValue36 & 17) == 16) {
                    Composer composerImpl36 = (Composer) composer36;
                    if (composerImpl36.getSkipping()) {
                        composerImpl36.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MessageText.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer36, 6, 0, 131070);
                return Unit.INSTANCE;
        }
    }

    /**
     * The second group of button contents (variants 29 and up, as index = variant - 29). Values 0
     * to 28 each select their own case. Any other value falls through to the default branch and
     * draws the kick label.
     */
    private Object invokeSecondGroup(Object obj, Object obj2, Object obj3, int index) {
        int i = index;
        // Base for the d.o, d.s, d.f and d.h calls in indexes 7, 8, 9, 11, 15 and 16.
        Modifier.Companion companion = Modifier.Companion;
        // The single value returned on every path, whether early after skipToGroupEnd or after a
        // case's break.
        Unit unit = Unit.INSTANCE;
        // index is never negative here, since invoke only calls this method for variants of 29 or
        // more. It exceeds 28 only for variants from 58 up, which reach the default.
        switch (i) {
            case 0:
                // Most branches here cast to ColumnScope, unlike invoke, where every branch wants
                // a RowScope. Index 9 wants a LazyItemScope, index 11 a BoxScope, and indexes 17
                // and 23 a RowScope; a caller passing any other scope gets a ClassCastException.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((iIntValue & 17) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the literal "Verify Now" in Color2.onPrimary and bold; reached by variant
                // 29.
                FontWeight fontWeight = FontWeight.bold;
                MessageText.text("Verify Now", null, Color2.onPrimary, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                break;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if ((iIntValue2 & 17) == 16) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The colour is derived from Color2.onSurface and 0.7f on each run that is not
                // skipped. Index 4 ("Not now") passes the same pair, so both labels share one
                // shade.
                long jWithAlpha = Color2.withAlpha(Color2.onSurface, 0.7f);
                MessageText.text("Maybe later", null, jWithAlpha, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 131066);
                break;
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if ((iIntValue3 & 17) == 16) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Text only, in bold with 0L colour; invoke's case 22 shows the same literal with
                // a phone icon and Color2.surface.
                MessageText.text("Continue with Phone", null, 0L, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196614, 0, 131038);
                break;
            case 3:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if ((iIntValue4 & 17) == 16) {
                    Composer composerImpl4 = (Composer) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the literal "Continue with Google" in FontWeight.medium with no icon,
                // where invoke's case 23 places the cached email icon before the same words.
                MessageText.text("Continue with Google", null, 0L, 0L, null, FontWeight.medium, 0L, null, 0L, 0, false, 0, 0, null, composer4, 196614, 0, 131038);
                break;
            case 4:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if ((iIntValue5 & 17) == 16) {
                    Composer composerImpl5 = (Composer) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                long jWithAlpha2 = Color2.withAlpha(Color2.onSurface, 0.7f);
                MessageText.text("Not now", null, jWithAlpha2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 390, 0, 131066);
                break;
            case 5:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if ((iIntValue6 & 17) == 16) {
                    Composer composerImpl6 = (Composer) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows pk_ended_host_continue with no styling.
                String strStringResource8 = ComposeUtils2.stringResource(composer6, R.string.pk_ended_host_continue);
                MessageText.text(strStringResource8, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                break;
            case 6:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if ((iIntValue7 & 17) == 16) {
                    Composer composerImpl7 = (Composer) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows permission_onboarding_continue with no styling, the same call shape as
                // index 5.
                String strStringResource9 = ComposeUtils2.stringResource(composer7, R.string.permission_onboarding_continue);
                MessageText.text(strStringResource9, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                break;
            case 7:
                ColumnScope columnScope8 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if ((iIntValue8 & 17) == 16) {
                    Composer composerImpl8 = (Composer) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // Draws the Compose material Filled videocam icon, not the ProfileViews icon used
                // by invoke's cases 7 and 8. It then emits a spacer from 8.0f and "Video call" at
                // sp(13) in bold.
                IconButtonCompose.IconButton(VideocamKt.getVideocam(Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.d.o(companion, 20.0f), 0L, composer8, 432, 8);
                TextUnitSpec.Spacer(composer8, androidx.compose.foundation.layout.d.s(companion, 8.0f));
                FontWeight fontWeight11 = FontWeight.bold;
                MessageText.text("Video call", null, 0L, TextUnitSpec.sp(13), null, fontWeight11, 0L, null, 0L, 0, false, 0, 0, null, composer8, 199686, 0, 131030);
                break;
            case 8:
                ColumnScope columnScope9 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                columnScope9.getClass();
                if ((iIntValue9 & 17) == 16) {
                    Composer composerImpl9 = (Composer) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                // The gift icon is coloured by ColorFactory.colorOf on a fixed long, and index 13
                // passes the same long for its text, so the two share a colour. The label is "Send
                // gift" at sp(13), bold.
                IconButtonCompose.IconButton(SnapshotLock.getGiftIcon(), null, androidx.compose.foundation.layout.d.o(companion, 20.0f), ColorFactory.colorOf(4294959234L), composer9, 3504, 0);
                TextUnitSpec.Spacer(composer9, androidx.compose.foundation.layout.d.s(companion, 8.0f));
                FontWeight fontWeight13 = FontWeight.bold;
                MessageText.text("Send gift", null, 0L, TextUnitSpec.sp(13), null, fontWeight13, 0L, null, 0L, 0, false, 0, 0, null, composer9, 199686, 0, 131030);
                break;
            case 9:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                if ((iIntValue10 & 17) == 16) {
                    Composer composerImpl10 = (Composer) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                // Gathers everything the node needs before opening it: a modifier from d.f and
                // a.o, a box measure policy anchored at Alignment TopStart, the composer's
                // compound key hash, its current composition locals, and the modifier materialized
                // against this composer.
                Modifier modifierO = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(companion, 1.0f), 0.0f, 4.0f, 1);
                MeasurePolicy measurePolicyBoxMeasurePolicy = BoxWithConstraintsKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                Composer composerImpl11 = (Composer) composer10;
                // The hash is read before the node is opened and later compared with the
                // composer's remembered value to decide whether to reapply it.
                int i3 = composerImpl11.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composerImpl11.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = ObjectUtils.materialize(composer10, modifierO);
                ComposeUiNode.Companion.getClass();
                // Emit the box layout node by hand: create or reuse it, then apply its properties.
                Function0 function0 = ComposeUiNode.Companion.getConstructor();
                // Opens the node that endNode closes at the end of this case. Nothing between them
                // returns early, so the pair always matches.
                composerImpl11.startReusableNode();
                // When inserting, a new node comes from the ComposeUiNode constructor; otherwise
                // the existing node is reused. The property setters below run in both cases.
                if (composerImpl11.getInserting()) {
                    composerImpl11.createNode(function0);
                } else {
                    composerImpl11.useNode();
                }
                // The measure policy and composition locals are passed to the node on every run
                // that gets this far.
                ComposerUpdater.set(composer10, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBoxMeasurePolicy);
                ComposerUpdater.set(composer10, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is applied only on insert or when the composer's remembered value
                // differs from i3, so a recomposition with the same hash skips this step.
                if (composerImpl11.getInserting() || !ObjectUtils.equal(composerImpl11.rememberedValue(), i3)) {
                    NodeUpdates.applyCompositeKeyHash(i3, composerImpl11, i3, setCompositeKeyHash);
                }
                // The modifier is set last, after the hash. It is the materialized one from above,
                // not the raw modifierO.
                ComposerUpdater.set(composer10, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                long j11 = ColorTokens2.surfaceColor;
                // The Surface is emitted after the node's properties and before endNode, which
                // makes it the box's only child.
                SurfaceComposables.Surface(null, PaddingInsets.of(16.0f, 16.0f, 0.0f, 16.0f), j11, 0L, 0.0f, 0.0f, null, CollectionUtils.shape, composer10, 12583296, 121);
                // Closes the node opened by startReusableNode; the break that follows leads to the
                // method's return.
                composerImpl11.endNode();
                break;
            case 10:
                ColumnScope columnScope10 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                columnScope10.getClass();
                if ((iIntValue11 & 17) == 16) {
                    Composer composerImpl12 = (Composer) composer11;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reads the colour scheme from ColorKeys.localColorScheme with consume, so this
                // label follows whatever scheme is provided above it and recomposes when that
                // scheme changes. The text is "Back" in bold, using onBackground.
                ProvidableCompositionLocal colorKey = ColorKeys.localColorScheme;
                Composer composerImpl13 = (Composer) composer11;
                ColorScheme colorScheme = ColorScheme.of(composerImpl13.consume(colorKey));
                long j12 = colorScheme.onBackground;
                MessageText.text("Back", null, j12, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer11, 196614, 0, 131034);
                break;
            case 11:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if ((iIntValue12 & 17) == 16) {
                    Composer composerImpl14 = (Composer) composer12;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                // The only branch in either switch that emits nothing but a spacer: a d.h modifier
                // from 16.0f in a BoxScope, with no text.
                TextUnitSpec.Spacer(composer12, androidx.compose.foundation.layout.d.h(companion, 16.0f));
                break;
            case 12:
                ColumnScope columnScope11 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                columnScope11.getClass();
                if ((iIntValue13 & 17) == 16) {
                    Composer composerImpl15 = (Composer) composer13;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return unit;
                    }
                }
                // Indexes 12 and 13 are the only labels at sp(16) in this file; this one uses
                // Color2.onSurface and FontWeight.extraBold.
                String strStringResource13 = ComposeUtils2.stringResource(composer13, R.string.pk_rematch_challenge_button);
                long j14 = Color2.onSurface;
                FontWeight fontWeight17 = FontWeight.extraBold;
                MessageText.text(strStringResource13, null, j14, TextUnitSpec.sp(16), null, fontWeight17, 0L, null, 0L, 0, false, 0, 0, null, composer13, 200064, 0, 131026);
                break;
            case 13:
                ColumnScope columnScope12 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                columnScope12.getClass();
                if ((iIntValue14 & 17) == 16) {
                    Composer composerImpl16 = (Composer) composer14;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows pk_find_another_opponent at sp(16), bold, coloured by ColorFactory.colorOf
                // on the same fixed long as index 8's gift icon.
                String strStringResource14 = ComposeUtils2.stringResource(composer14, R.string.pk_find_another_opponent);
                long jColorOf = ColorFactory.colorOf(4294959234L);
                FontWeight fontWeight19 = FontWeight.bold;
                MessageText.text(strStringResource14, null, jColorOf, TextUnitSpec.sp(16), null, fontWeight19, 0L, null, 0L, 0, false, 0, 0, null, composer14, 200064, 0, 131026);
                break;
            case 14:
                ColumnScope columnScope13 = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                columnScope13.getClass();
                if ((iIntValue15 & 17) == 16) {
                    Composer composerImpl17 = (Composer) composer15;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the literal "Close" with no styling.
                MessageText.text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                break;
            case 15:
                ColumnScope columnScope14 = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                columnScope14.getClass();
                if ((iIntValue16 & 17) == 16) {
                    Composer composerImpl18 = (Composer) composer16;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                // The icon and the label share j16 from Color2.onSurface. This branch and index 16
                // are the only ones in the file passing 2, false, 1 as MessageText.text's tenth to
                // twelfth arguments, where every other call passes 0, false, 0. They also differ
                // from the rest in their trailing int arguments.
                ImageVector imageVector = VideocamKt.getVideocam(Icons.Filled.INSTANCE);
                long j16 = Color2.onSurface;
                IconButtonCompose.IconButton(imageVector, null, androidx.compose.foundation.layout.d.o(companion, 20.0f), j16, composer16, 3504, 0);
                TextUnitSpec.Spacer(composer16, androidx.compose.foundation.layout.d.s(companion, 6.0f));
                FontWeight fontWeight23 = FontWeight.bold;
                MessageText.text("Video calls", null, j16, TextUnitSpec.sp(13), null, fontWeight23, 0L, null, 0L, 2, false, 1, 0, null, composer16, 200070, 3120, 120786);
                break;
            case 16:
                ColumnScope columnScope15 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int iIntValue17 = ((Integer) obj3).intValue();
                columnScope15.getClass();
                if ((iIntValue17 & 17) == 16) {
                    Composer composerImpl19 = (Composer) composer17;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                // The icon is tinted with ColorTokens2.accentColor, but the label takes accent
                // from the scheme read through ColorKeys.localColorScheme, so the two can differ
                // when a different scheme is provided.
                ImageVector imageVector2 = SnapshotLock.getGiftIcon();
                long accentColor = ColorTokens2.accentColor;
                IconButtonCompose.IconButton(imageVector2, null, androidx.compose.foundation.layout.d.o(companion, 20.0f), accentColor, composer17, 3504, 0);
                TextUnitSpec.Spacer(composer17, androidx.compose.foundation.layout.d.s(companion, 6.0f));
                ProvidableCompositionLocal colorKey2 = ColorKeys.localColorScheme;
                Composer composerImpl20 = (Composer) composer17;
                // consume here subscribes this branch to localColorScheme; index 10 reads the same
                // local for its onBackground colour.
                long j17 = (ColorScheme.of(composerImpl20.consume(colorKey2))).accent;
                FontWeight fontWeight25 = FontWeight.bold;
                MessageText.text("Gifts & chat", null, j17, TextUnitSpec.sp(13), null, fontWeight25, 0L, null, 0L, 2, false, 1, 0, null, composer17, 199686, 3120, 120786);
                break;
            case 17:
                // A text button's label (the blocked users list's Unblock): its scope is a row.
                RowScope columnScope16 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int iIntValue18 = ((Integer) obj3).intValue();
                columnScope16.getClass();
                if ((iIntValue18 & 17) == 16) {
                    Composer composerImpl21 = (Composer) composer18;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                // Uses the same sp(12) size as invoke's case 0 follow label, with no colour or
                // weight set.
                String strStringResource18 = ComposeUtils2.stringResource(composer18, R.string.profile_unblock);
                long sp7 = TextUnitSpec.sp(12);
                MessageText.text(strStringResource18, null, 0L, sp7, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 3072, 0, 131062);
                break;
            case 18:
                ColumnScope columnScope17 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int iIntValue19 = ((Integer) obj3).intValue();
                columnScope17.getClass();
                if ((iIntValue19 & 17) == 16) {
                    Composer composerImpl22 = (Composer) composer19;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the literal "Convert Now" with no styling.
                MessageText.text("Convert Now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                break;
            case 19:
                ColumnScope columnScope18 = (ColumnScope) obj;
                Composer composer20 = (Composer) obj2;
                int iIntValue20 = ((Integer) obj3).intValue();
                columnScope18.getClass();
                if ((iIntValue20 & 17) == 16) {
                    Composer composerImpl23 = (Composer) composer20;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return unit;
                    }
                }
                // Indexes 19 and 20 make the same call with the same arguments, so variants 48 and
                // 49 look identical. Index 22 differs only by adding ColorTokens3.secondary.
                MessageText.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                break;
            case 20:
                ColumnScope columnScope19 = (ColumnScope) obj;
                Composer composer21 = (Composer) obj2;
                int iIntValue21 = ((Integer) obj3).intValue();
                columnScope19.getClass();
                if ((iIntValue21 & 17) == 16) {
                    Composer composerImpl24 = (Composer) composer21;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return unit;
                    }
                }
                MessageText.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                break;
            case 21:
                ColumnScope columnScope20 = (ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                int iIntValue22 = ((Integer) obj3).intValue();
                columnScope20.getClass();
                if ((iIntValue22 & 17) == 16) {
                    Composer composerImpl25 = (Composer) composer22;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return unit;
                    }
                }
                // The "+50 pts" is part of the literal only; this branch emits text and changes no
                // points or other state.
                MessageText.text("Claim Daily Reward (+50 pts)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                break;
            case 22:
                ColumnScope columnScope21 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int iIntValue23 = ((Integer) obj3).intValue();
                columnScope21.getClass();
                if ((iIntValue23 & 17) == 16) {
                    Composer composerImpl26 = (Composer) composer23;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the literal "Cancel" in ColorTokens3.secondary; index 24 ("Retry") uses
                // the same colour and call shape.
                long j23 = ColorTokens3.secondary;
                MessageText.text("Cancel", null, j23, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 390, 0, 131066);
                break;
            case 23:
                // Casts to RowScope despite the variable name, so this branch needs a row scope,
                // like index 17. It shows teaser_paywall_open_full_shop in ColorTokens3.secondary
                // and bold.
                RowScope columnScope22 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int iIntValue24 = ((Integer) obj3).intValue();
                columnScope22.getClass();
                if ((iIntValue24 & 17) == 16) {
                    Composer composerImpl27 = (Composer) composer24;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return unit;
                    }
                }
                String strStringResource24 = ComposeUtils2.stringResource(composer24, R.string.teaser_paywall_open_full_shop);
                long j25 = ColorTokens3.secondary;
                MessageText.text(strStringResource24, null, j25, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer24, 196992, 0, 131034);
                break;
            case 24:
                ColumnScope columnScope23 = (ColumnScope) obj;
                Composer composer25 = (Composer) obj2;
                int iIntValue25 = ((Integer) obj3).intValue();
                columnScope23.getClass();
                if ((iIntValue25 & 17) == 16) {
                    Composer composerImpl28 = (Composer) composer25;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return unit;
                    }
                }
                // Emits the Retry label only; the branch itself triggers no retry.
                long j27 = ColorTokens3.secondary;
                MessageText.text("Retry", null, j27, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 390, 0, 131066);
                break;
            case 25:
                ColumnScope columnScope24 = (ColumnScope) obj;
                Composer composer26 = (Composer) obj2;
                int iIntValue26 = ((Integer) obj3).intValue();
                columnScope24.getClass();
                if ((iIntValue26 & 17) == 16) {
                    Composer composerImpl29 = (Composer) composer26;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows pk_match_randomly in Color2.onPrimary and bold, the same resource that
                // invoke's case 5 shows in Color2.accent.
                String strStringResource25 = ComposeUtils2.stringResource(composer26, R.string.pk_match_randomly);
                long j28 = Color2.onPrimary;
                MessageText.text(strStringResource25, null, j28, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer26, 196992, 0, 131034);
                break;
            case 26:
                ColumnScope columnScope25 = (ColumnScope) obj;
                Composer composer27 = (Composer) obj2;
                int iIntValue27 = ((Integer) obj3).intValue();
                columnScope25.getClass();
                if ((iIntValue27 & 17) == 16) {
                    Composer composerImpl30 = (Composer) composer27;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows pk_invite_follower in Color2.onSurface with FontWeight.semiBold.
                String strStringResource26 = ComposeUtils2.stringResource(composer27, R.string.pk_invite_follower);
                long j30 = Color2.onSurface;
                MessageText.text(strStringResource26, null, j30, 0L, null, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer27, 196992, 0, 131034);
                break;
            case 27:
                ColumnScope columnScope26 = (ColumnScope) obj;
                Composer composer28 = (Composer) obj2;
                int iIntValue28 = ((Integer) obj3).intValue();
                columnScope26.getClass();
                if ((iIntValue28 & 17) == 16) {
                    Composer composerImpl31 = (Composer) composer28;
                    if (composerImpl31.getSkipping()) {
                        composerImpl31.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows video_call_grant_permissions with no styling; the branch shows the label
                // only and requests no permission itself.
                String strStringResource27 = ComposeUtils2.stringResource(composer28, R.string.video_call_grant_permissions);
                MessageText.text(strStringResource27, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                break;
            case 28:
                ColumnScope columnScope27 = (ColumnScope) obj;
                Composer composer29 = (Composer) obj2;
                int iIntValue29 = ((Integer) obj3).intValue();
                columnScope27.getClass();
                if ((iIntValue29 & 17) == 16) {
                    Composer composerImpl32 = (Composer) composer29;
                    if (composerImpl32.getSkipping()) {
                        composerImpl32.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows action_cancel with no styling, the same call as invoke's case 11; reached
                // by variant 57.
                String strStringResource28 = ComposeUtils2.stringResource(composer29, R.string.action_cancel);
                MessageText.text(strStringResource28, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 131070);
                break;
            // Reached by variants from 58 up, for example 60 as index 31. Its scope cast is
            // ColumnScope, so passing a RowScope for such a variant throws ClassCastException.
            default:
                ColumnScope columnScope28 = (ColumnScope) obj;
                Composer composer30 = (Composer) obj2;
                int iIntValue30 = ((Integer) obj3).intValue();
                columnScope28.getClass();
                if ((iIntValue30 & 17) == 16) {
                    Composer composerImpl33 = (Composer) composer30;
                    if (composerImpl33.getSkipping()) {
                        composerImpl33.skipToGroupEnd();
                        return unit;
                    }
                }
                // Resolved on each run through ComposeUtils2.stringResource, like every resource
                // label in both switches.
                String strStringResource29 = ComposeUtils2.stringResource(composer30, R.string.live_action_kick);
                MessageText.text(strStringResource29, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 131070);
                break;
        }
        // Branches that break rather than return early end here with the same Unit.INSTANCE.
        return unit;
    }
}
