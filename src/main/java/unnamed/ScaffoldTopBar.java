package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's effects (LaunchedEffect keyed on one, two, three or many values), and the app's
 * confirm dialog with the fixed contents of its confirmations.
 */
public final class ScaffoldTopBar {
    /** The post-call dialog's title and its fixed contents. */
    public static final ComposableLambdaImpl closeAllContent = new ComposableLambdaImpl(-1288146771, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                ScreenKit.text(composer, StringResources.stringResource(composer, R.string.post_private_call_title),
                        ScreenKit.TITLE);
                return Unit.INSTANCE;
            });
    public static final ComposableLambdaImpl continueContent = new ComposableLambdaImpl(1432509165, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE);

    /** The confirmations' titles and texts, drawn as the confirm dialog draws its own (CloseConfirmDialogContent). */
    public static final ComposableLambdaImpl endStreamTitle =
            dialogText(-1288146774, R.string.live_end_stream_confirm_title, true);
    public static final ComposableLambdaImpl endStreamText =
            dialogText(-1288146775, R.string.live_end_stream_confirm_message, false);
    public static final ComposableLambdaImpl leaveStreamTitle =
            dialogText(-1288146776, R.string.live_leave_confirm_title, true);
    public static final ComposableLambdaImpl leaveStreamText =
            dialogText(-1288146777, R.string.live_leave_confirm_message, false);
    public static final ComposableLambdaImpl endCallTitle =
            dialogText(-1288146780, R.string.call_end_confirm_title, true);
    public static final ComposableLambdaImpl endCallText =
            dialogText(-1288146781, R.string.call_end_confirm_message, false);
    public static final ComposableLambdaImpl declineCallTitle =
            dialogText(-1288146778, R.string.call_decline_confirm_title, true);
    public static final ComposableLambdaImpl declineCallText =
            dialogText(-1288146779, R.string.call_decline_confirm_message, false);

    private ScaffoldTopBar() {
    }

    /**
     * The title of a live room's confirmation: ending the host's stream, or leaving it; in a call
     * room, ending the call.
     */
    public static Function2 roomTitle(LiveStreamActivity room, boolean ending) {
        return room.isCallSession ? endCallTitle : ending ? endStreamTitle : leaveStreamTitle;
    }

    public static Function2 roomText(LiveStreamActivity room, boolean ending) {
        return room.isCallSession ? endCallText : ending ? endStreamText : leaveStreamText;
    }

    /** The confirming button's label of that confirmation. */
    public static int roomConfirmLabel(LiveStreamActivity room, boolean ending) {
        return room.isCallSession ? R.string.call_hang_up : ending ? R.string.call_end_stream : R.string.battle_leave;
    }

    private static ComposableLambdaImpl dialogText(int key, int res, boolean title) {
        return new ComposableLambdaImpl(key, false, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            if ((changed & 3) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else if (title) {
                TextKit.b(StringResources.stringResource(c, res), null, ColorKit.e, r74.f(22), null, FontWeightCompanion.g, r74.e(0.3), null,
                        r74.f(26), 0, false, 0, 0, null, c, 12782976, 6, 129874);
            } else {
                TextKit.b(StringResources.stringResource(c, res), null, ColorKit.c(ColorKit.e, 0.88f), r74.f(15), null, null, 0L, null,
                        r74.f(21), 0, false, 0, 0, null, c, 3456, 6, 130034);
            }
            return Unit.INSTANCE;
        });
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectTriple(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /**
     * A confirm dialog (a Dialog window) whose body is the first commit's CloseConfirmDialogContent:
     * {@code title} and {@code text} are its contents (null: "Close?" and its question), {@code extra}
     * an optional content under the text; the outlined button dismisses ({@code dismissLabel}, 0:
     * Cancel), the filled one confirms ({@code confirmLabel}, 0: Close), red for a destructive
     * {@code variant}. {@code defaults} marks the arguments left at their default, bit i for the
     * i-th argument.
     */
    public static void confirmDialog(Function0 onDismiss, Function0 onConfirm, Modifier modifier, Function2 title,
            Function2 text, ButtonVariant variant, int dismissLabel, int confirmLabel, Function2 extra,
            Composer composer, int changed, int defaults) {
        ButtonVariant shownVariant = variant != null && (defaults & (1 << 5)) == 0 ? variant : ButtonVariant.Default;
        Function2 message = extra == null ? text : new ComposableLambdaImpl(-1288146772, true,
                (Function2<Composer, Integer, Unit>) (c, flags) -> {
                    if (text != null) {
                        text.invoke(c, 0);
                    }
                    extra.invoke(c, 0);
                    return Unit.INSTANCE;
                });
        Brush border = (Brush) MangledCalls.construct(LinearGradient.class, java.util.Arrays.asList(
                ColorKit.box(wp.h(0xFF00ACC1L)), ColorKit.box(wp.h(0xFF7E57C2L))), null, 0L, 9187343241974906880L, 0);
        CloseConfirmDialogContent body = new CloseConfirmDialogContent(border, RoundedCornerShapes.b(24.0F), wp.h(0xFF1F1A2EL), title,
                message, onDismiss, RoundedCornerShapes.b(22.0F), shownVariant, onConfirm, dismissLabel, confirmLabel);
        AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) new ComposableLambdaImpl(-1288146773, true,
                (Function2<Composer, Integer, Unit>) (c, flags) -> {
                    // Titles and texts drawn in the theme's style read the content color: light on the dark card.
                    ScreenKit.onVideo(c, light -> body.invoke(light, 0));
                    return Unit.INSTANCE;
                }), composer, 0, 2);
    }
}
