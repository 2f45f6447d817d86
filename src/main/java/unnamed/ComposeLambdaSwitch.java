/*
 * Picks one of many small composable bodies by the integer kind fixed at construction and runs it
 * when invoked with a Composer and an Integer change mask. Kinds 0 to 28 each have their own case,
 * and any other value, negative ones included, falls to the default case, which shows the vector
 * close icon with the leave-stream description. Every case first runs the same skip guard, then
 * emits one icon, image, text or divider, or for kinds 9 and 28 a hand-built row node with
 * children, and returns Unit.INSTANCE. The only state is the final kind field, so each instance
 * always takes the same case.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;

/**
 * Raw Function2: invoke receives untyped arguments, casts the first to Composer and unboxes the
 * second as Integer, so callers must pass exactly those types in that order.
 */
public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Selects the case in invoke; 0 to 28 have dedicated bodies and every other value reaches
     * default. Being final, it cannot change after construction, so recomposing one instance never
     * switches it to other content.
     */
    public final int kind;

    /**
     * Stores the kind without any range check; an out-of-range value such as 40 is accepted here
     * and only shows up as the default close icon when invoke runs.
     */
    public ComposeLambdaSwitch(int i) {
        this.kind = i;
    }

    /**
     * Returns Unit.INSTANCE on every path. A null obj2 throws NullPointerException at the unboxing
     * in the guard, and a wrong argument type throws ClassCastException, in both cases before
     * anything is emitted.
     */
    @Override // unnamed.SuspendFunction22
    public final Object invoke(Object obj, Object obj2) {
        // Modifier.Companion is the empty starting modifier; each case builds its own chain from
        // it, so no case's modifier carries over into another.
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Each case skips its content when the composer reports that nothing changed.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Worked mask: obj2 = 6 gives 6 & 3 = 2, so the composer is asked whether it may
                // skip; obj2 = 1 or 3 gives a low pair other than 2, so the body is emitted
                // without consulting getSkipping at all.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        // skipToGroupEnd tells the composer to keep what this group emitted last
                        // time; returning early without it would make the composer treat the
                        // group's earlier content as gone.
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The description is read from a string resource through the composer, so it
                // follows the current locale; the same icon button shape with a resource
                // description, FOREGROUND tint and 22.0f recurs in cases 5, 17, 19 to 22 and
                // default.
                ImageVector icon = LiveIcons.audienceMenuIcon();
                String description = ComposeUtils2.string(composer, R.string.live_audio_party_audience_menu_cd);
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Draws a drawable resource through Image and painterResource rather than an
                // ImageVector icon button; the leave-stream description is shared with the default
                // case, which shows the vector close icon instead.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.itzo_close, composer, 0), ComposeUtils2.string(composer, R.string.live_leave_stream_cd),
                        androidx.compose.foundation.layout.d.o(modifier, 20.0f), null, null, 0.0f, null, composer, 384, 120);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Passes null as the content description, leaving the image without a label; case
                // 6 does the same for the video drawable, and both pass 432 where the labelled
                // images pass 384.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.itzo_game_icon, composer, 0), null, androidx.compose.foundation.layout.d.o(modifier, 26.0f),
                        null, null, 0.0f, null, composer, 432, 120);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same call shape as case 1 with the stream-menu drawable, its own description
                // resource, and the 26.0f value that cases 2 and 6 also use.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.itzo_stream_menu, composer, 0), ComposeUtils2.string(composer, R.string.live_stream_menu_cd),
                        androidx.compose.foundation.layout.d.o(modifier, 26.0f), null, null, 0.0f, null, composer, 384, 120);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reuses the send icon also used by cases 10 and 12, but with a localized
                // description and a tint of its own.
                ImageVector icon = ComposeUtils2.sendIcon();
                String description = ComposeUtils2.string(composer, R.string.live_send);
                // The tint comes from a fixed ARGB long through ColorFactory rather than a Object
                // constant, so it does not follow FOREGROUND.
                long tint = ColorFactory.fromArgb(4294918273L);
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Flip-camera icon with a localized description; case 13 shows the same icon with
                // a literal English description, and case 23 passes no modifier at all.
                ImageVector icon = ScreenRenderer.flipCameraIcon();
                String description = ComposeUtils2.string(composer, R.string.call_flip_camera);
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.itzo_video_iconn, composer, 0), null,
                        androidx.compose.foundation.layout.d.o(modifier, 26.0f), null, null, 0.0f, null, composer, 432, 120);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The placeholder is a literal, not a resource, so it stays in English in every
                // locale; only the text and the 13 sp size are set, and the rest are passed as
                // zero, null or false.
                MessageText.text("Say something\u2026", null, 0L, TextUnitSpec.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131062);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label uses CONTRAST rather than FOREGROUND, as case 11's tint does, with
                // extra-bold weight at 10 sp.
                long contrast = Color2.CONTRAST;
                FontWeight weight = FontWeight.extraBold;
                long fontSize = TextUnitSpec.sp(10);
                MessageText.text("MY TURN!", androidx.compose.foundation.layout.a.n(modifier, 6.0f, 2.0f), contrast, fontSize, null, weight, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds a layout node by hand rather than through a Row call: the row measure
                // policy is resolved first, and the key hash, current locals and materialized
                // modifier are captured before the node is started, because the setters below
                // write them into that node.
                Modifier padded = androidx.compose.foundation.layout.a.n(modifier, 6.0f, 2.0f);
                Alignment.Vertical alignment = Alignments.ROW_ALIGNMENT;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(ObjectUtils.ROW_ARRANGEMENT, alignment, composer, 48);
                Composer composerImpl = (Composer) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = LayoutSupport.materializeModifier(composer, padded);
                Function0 constructor = ComposeUiNodeSlots.CONSTRUCTOR;
                Composer nodeComposer = (Composer) composer;
                // startReusableNode opens the node group; inserting means this is the first
                // composition at this position, so a node is created from CONSTRUCTOR, otherwise
                // the existing node is reused and only its properties are rewritten.
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(constructor);
                } else {
                    nodeComposer.useNode();
                }
                // These setters act on the node opened above, so they must stay after createNode
                // or useNode and before the children and endNode.
                NodeUpdater.set(composer, ComposeUiNodeSlots.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set(composer, ComposeUiNodeSlots.SET_LOCALS, locals);
                Function2 setKeyHash = ComposeUiNodeSlots.SET_KEY_HASH;
                // The key hash is written only on first insertion or when the remembered value
                // differs; for example a remembered 17 with a new hash of 17 skips the call, while
                // a new hash of 42 rewrites it.
                if (nodeComposer.getInserting() || !ObjectUtils.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                    ComposeHelper.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer, ComposeUiNodeSlots.SET_MODIFIER, materialized);
                // The icon and text are emitted after the setters and before endNode, which makes
                // them children of this row in that order, icon first.
                ImageVector icon = LiveIcons.liveIcon();
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, null, androidx.compose.foundation.layout.d.o(modifier, 12.0f), tint, composer, 3504, 0);
                // Reuses the icon's FOREGROUND tint for the text so both children match.
                MessageText.text("LIVE PK", null, tint, TextUnitSpec.sp(10), null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0,
                        131026);
                // Closes the node opened by startReusableNode; each start needs exactly one end on
                // this path, and both early returns in this case happen before the start.
                nodeComposer.endNode();
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = ComposeUtils2.sendIcon();
                long tint = Color2.FOREGROUND;
                // Cases 10 to 14 use literal English descriptions instead of resources and pass
                // 3504 as the change flag where the resource-description cases pass 3456.
                IconButtonCompose.icon(icon, "Send", androidx.compose.foundation.layout.d.o(modifier, 18.0f), tint, composer, 3504, 0);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The tip icon is tinted CONTRAST, the only icon button here not tinted from
                // FOREGROUND, the theme or a fixed ARGB value.
                ImageVector icon = SnapshotLock.tipIcon();
                long tint = Color2.CONTRAST;
                IconButtonCompose.icon(icon, "Tip", androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3504, 0);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The send icon again, this time described as Chat, with the 20.0f value also used
                // by cases 13 and 14.
                ImageVector icon = ComposeUtils2.sendIcon();
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, "Chat", androidx.compose.foundation.layout.d.o(modifier, 20.0f), tint, composer, 3504, 0);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = ScreenRenderer.flipCameraIcon();
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, "Flip camera", androidx.compose.foundation.layout.d.o(modifier, 20.0f), tint, composer, 3504, 0);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = LaunchKt.beautyFilterIcon();
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, "Beauty filter", androidx.compose.foundation.layout.d.o(modifier, 20.0f), tint, composer, 3504, 0);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Passes null for both description and modifier with the flags 3120 and 4; case 23
                // uses the same call shape with a description.
                IconButtonCompose.icon(LiveIcons.closeIcon(), null, null, Color2.FOREGROUND, composer, 3120, 4);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The body is two string resources with a blank line between them, handed as one
                // string to CrashReporter.concat; the text color is FOREGROUND at 0.88 alpha, with
                // 15 sp and 21 sp as the two size values.
                MessageText.text(CrashReporter.concat(ComposeUtils2.string(composer, R.string.dialog_confirm_close_message), "\n\n",
                        ComposeUtils2.string(composer, R.string.live_battle_forfeit_warning)), null, Color2.withAlpha(Color2.FOREGROUND, 0.88f), TextUnitSpec.sp(15),
                        null, null, 0L, null, TextUnitSpec.sp(21), 0, false, 0, 0, null, composer, 3456, 6, 130034);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = PkMatchmaker.streamMenuIcon();
                String description = ComposeUtils2.string(composer, R.string.live_audio_party_stream_menu_cd);
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The tint comes from the composition local read by consume, so this icon follows
                // the surrounding theme's content color; reading it during composition also means
                // a change to that local recomposes this case.
                ImageVector icon = AutoMirroredIcons.mirroredIcon();
                ProvidableCompositionLocal localColors = ColorKeys.LOCAL_COLORS;
                IconButtonCompose.icon(icon, null, null, ThemeColors.of(((Composer) composer).consume(localColors)).contentColor, composer, 48, 4);
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 19 and 21 are identical, as are 20 and 22; they are separate kinds, so
                // editing one leaves its twin unchanged.
                ImageVector icon = LiveIcons.musicPickIcon();
                String description = ComposeUtils2.string(composer, R.string.live_audio_party_bgm_pick_cd);
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = NodeUpdater.stopIcon();
                String description = ComposeUtils2.string(composer, R.string.live_audio_party_bgm_stop_cd);
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = LiveIcons.musicPickIcon();
                String description = ComposeUtils2.string(composer, R.string.live_audio_party_bgm_pick_cd);
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = NodeUpdater.stopIcon();
                String description = ComposeUtils2.string(composer, R.string.live_audio_party_bgm_stop_cd);
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                IconButtonCompose.icon(ScreenRenderer.flipCameraIcon(), "Flip camera", null, Color2.FOREGROUND, composer, 3120, 4);
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 24 and 27 draw the same divider in FOREGROUND at 0.2 alpha; the other
                // arguments are null or zero, and the flags 221184 and 15 are passed unchanged.
                DividerStyle.INSTANCE.draw(null, 0.0f, 0.0f, null, Color2.withAlpha(Color2.FOREGROUND, 0.2f), composer, 221184, 15);
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 25 and 26 show only a duration label from resources, with every other
                // argument zero, null or false and the flags 0, 0 and 131070.
                MessageText.text(ComposeUtils2.string(composer, R.string.pk_duration_3_min), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070);
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                MessageText.text(ComposeUtils2.string(composer, R.string.pk_duration_5_min), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070);
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                DividerStyle.INSTANCE.draw(null, 0.0f, 0.0f, null, Color2.withAlpha(Color2.FOREGROUND, 0.2f), composer, 221184, 15);
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hand-built row node as case 9, with a dot box, a spacer and a LIVE text as
                // children instead of an icon and a LIVE PK text.
                Modifier padded = androidx.compose.foundation.layout.a.n(modifier, 6.0f, 2.0f);
                Alignment.Vertical alignment = Alignments.ROW_ALIGNMENT;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(ObjectUtils.ROW_ARRANGEMENT, alignment, composer, 48);
                Composer composerImpl = (Composer) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = LayoutSupport.materializeModifier(composer, padded);
                Function0 constructor = ComposeUiNodeSlots.CONSTRUCTOR;
                Composer nodeComposer = (Composer) composer;
                nodeComposer.startReusableNode();
                if (nodeComposer.getInserting()) {
                    nodeComposer.createNode(constructor);
                } else {
                    nodeComposer.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNodeSlots.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set(composer, ComposeUiNodeSlots.SET_LOCALS, locals);
                Function2 setKeyHash = ComposeUiNodeSlots.SET_KEY_HASH;
                if (nodeComposer.getInserting() || !ObjectUtils.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                    ComposeHelper.applyKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer, ComposeUiNodeSlots.SET_MODIFIER, materialized);
                // Small round dot in front of the label
                Modifier dot = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.d.o(modifier, 5.0f), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                long tint = Color2.FOREGROUND;
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a.b(dot, tint, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0f));
                MessageText.text("LIVE", null, tint, TextUnitSpec.sp(9), null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0,
                        131026);
                // Closes the row node; the dot, spacer and text above sit between its start and
                // this call.
                nodeComposer.endNode();
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reached for any kind outside 0 to 28: the vector close icon with the
                // leave-stream description, unlike case 1's drawable version.
                ImageVector icon = LiveIcons.closeIcon();
                String description = ComposeUtils2.string(composer, R.string.live_leave_stream_cd);
                long tint = Color2.FOREGROUND;
                IconButtonCompose.icon(icon, description, androidx.compose.foundation.layout.d.o(modifier, 22.0f), tint, composer, 3456, 0);
                return unit;
            }
        }
    }
}
