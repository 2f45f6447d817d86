package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's effects (LaunchedEffect keyed on one, two, three or many values) and its confirm
 * dialog, drawn as a layer in its root: a title, a text and two buttons.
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

    private ScaffoldTopBar() {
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
     * A confirm dialog: {@code title} and {@code text} are its contents (null: the invite
     * question), {@code icon} an optional content under the text, {@code confirmLabel} and
     * {@code dismissLabel} its buttons' string resources (0: Accept and Decline). {@code defaults}
     * marks the arguments left at their default, bit i for the i-th argument.
     */
    public static void confirmDialog(Function0 onDismiss, Function0 onConfirm, Modifier modifier, Function2 title,
            Function2 text, Function2 icon, int confirmLabel, int dismissLabel, Function2 extra, Composer composer,
            int changed, int defaults) {
        ScreenKit.layer(composer, 2700f, c -> {
            if (title != null) {
                title.invoke(c, 0);
            } else {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.invite_confirm_title), ScreenKit.TITLE);
            }
            if (text != null) {
                text.invoke(c, 0);
            } else if (extra == null) {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.invite_confirm_message), ScreenKit.BODY);
            }
            if (extra != null) {
                extra.invoke(c, 0);
            }
            if (icon != null) {
                icon.invoke(c, 0);
            }
            ScreenRendererDialogs.buttons(c,
                    StringResources.stringResource(c, confirmLabel != 0 ? confirmLabel : R.string.action_accept),
                    onConfirm, StringResources.stringResource(c, dismissLabel != 0 ? dismissLabel : R.string.action_decline),
                    onDismiss);
        });
    }
}
