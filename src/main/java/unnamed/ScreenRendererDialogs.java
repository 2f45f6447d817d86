package unnamed;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The dialogs MainActivity draws over its main screen (ScreenRendererHelper's, without the
 * dashboard): the call price editor, the go-live and private-call offer confirmations and the
 * runtime permission prompt. Each is a layer in MainActivity's own root.
 */
public final class ScreenRendererDialogs {
    private ScreenRendererDialogs() {
    }

    /**
     * The host's call prices (coins a minute): audio and video, edited as text; Save hands both to
     * {@code onSave}, a field that is not a number keeps the price it was opened with.
     */
    public static void priceDialog(int audioPrice, int videoPrice, Function2 onSave, Function0 onClose,
            Composer composer, int changed) {
        MutableState audio = ScreenKit.remembered(composer, String.valueOf(audioPrice));
        MutableState video = ScreenKit.remembered(composer, String.valueOf(videoPrice));
        ScreenKit.layer(composer, 2300f, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.call_prices_title), ScreenKit.TITLE);
            ScreenKit.field(c, (String) audio.getValue(), value -> {
                audio.setValue(value);
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.call_price_audio), Modifier.Companion);
            ScreenKit.field(c, (String) video.getValue(), value -> {
                video.setValue(value);
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.call_price_video), Modifier.Companion);
            buttons(c, StringResources.stringResource(c, R.string.action_save), () -> {
                onSave.invoke(parsePrice((String) audio.getValue(), audioPrice), parsePrice((String) video.getValue(),
                        videoPrice));
                onClose.invoke();
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.action_cancel), onClose);
        });
    }

    static int parsePrice(String text, int fallback) {
        try {
            int price = Integer.parseInt(text.trim());
            return price >= 0 ? price : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Asks before going live. */
    public static void liveFlagDialog(Function0 onDismiss, Function0 onConfirm, Composer composer) {
        confirm(composer, R.string.go_live_title, R.string.go_live_message, R.string.go_live_confirm, onConfirm,
                onDismiss);
    }

    /** Offers face verification, which private calls need. */
    public static void privateOfferDialog(Function0 onDismiss, Function0 onConfirm, Composer composer) {
        confirm(composer, R.string.private_call_offer_title, R.string.private_call_offer_message,
                R.string.private_call_offer_confirm, onConfirm, onDismiss);
    }

    /**
     * Asks for the runtime permissions (camera, microphone, notifications) after sign-up: the first
     * commit's permission slide (OnboardingSlideContent 0) on a card, its Continue running
     * {@code onLaunch} and its Not now {@code onDismiss}.
     */
    public static void overlayPrompt(Modifier modifier, Function0 onLaunch, Function0 onDismiss, Composer composer) {
        Modifier scrim = androidx.compose.foundation.a.c(modifier, ColorUtils.withAlpha(BaseColors.black(), 0.48F));
        ScreenKit.box(composer, scrim, Alignment.Companion.getCenter(), c -> CardKt.Card(
                androidx.compose.foundation.layout.d.f(Modifier.Companion, 0.88f), null, null, null, null,
                (Function3) new OnboardingSlideContent((Thunk) onLaunch, (Thunk) onDismiss, 0), c, 0, 0b11110));
    }

    static void confirm(Composer composer, int title, int message, int confirmLabel, Function0 onConfirm,
            Function0 onDismiss) {
        ScreenKit.layer(composer, 2300f, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, title), ScreenKit.TITLE);
            ScreenKit.text(c, StringResources.stringResource(c, message), ScreenKit.BODY);
            buttons(c, StringResources.stringResource(c, confirmLabel), onConfirm,
                    StringResources.stringResource(c, R.string.action_cancel), onDismiss);
        });
    }

    static void buttons(Composer composer, String confirmLabel, Function0 onConfirm, String dismissLabel,
            Function0 onDismiss) {
        ScreenKit.row(composer, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), c -> {
            ScreenKit.textButton(c, dismissLabel, onDismiss);
            ScreenKit.button(c, confirmLabel, onConfirm, Modifier.Companion, true);
        });
    }
}
