/*
 * Two independent composables for MainActivity's root layers. giftOverlay draws a centred card and
 * starts a timed dismissal keyed on the gift. giftAnimations stacks small cards for the latest
 * events, on a higher layer than the overlay (2560 against 2550).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.data.Gift;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The gift layers of MainActivity's root: the gift being played (shown for its display time, or
 * three seconds, then dismissed) and the recent gift events (the last three, at the top).
 */
public final class GiftSheet {
    private GiftSheet() {
    }

    public static void giftOverlay(Gift gift, Function0 onDismiss, Composer composer, int changed) {
        if (gift == null) {
            // The null case still opens and closes a group, with its own key, so the two branches
            // never share a group.
            composer.startReplaceGroup(-1011736912);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1011736911);
        // Seconds to milliseconds: a display time of 5 gives 5000; 0 or a negative value falls
        // back to 3, giving 3000.
        long shownMillis = 1000L * (gift.getDisplayDurationSeconds() > 0 ? gift.getDisplayDurationSeconds() : 3);
        Function2 dismissLater = new DelayedAction(shownMillis, onDismiss);
        // Keyed on the gift, so recomposing with the same gift keeps the running timer, while a
        // new gift starts a new one.
        EffectsKt.LaunchedEffect(gift, dismissLater, composer, 0);
        Modifier layer = LayerModifiers.zIndex(androidx.compose.foundation.layout.d.e(Modifier.Companion), 2550f);
        ScreenKit.box(composer, layer, Alignment.Companion.getCenter(), c -> ScreenKit.card(c, Modifier.Companion,
                onDismiss, inner -> {
                    ScreenKit.text(inner, "🎁 " + gift.getName(), ScreenKit.HEADLINE, 0L, FontWeight.Companion.getBold());
                    ScreenKit.text(inner, gift.getPrice() + " 💎", ScreenKit.BODY);
                }));
        composer.endReplaceGroup();
    }

    /** Each event is shown by its text (a gift message or a gift's name). */
    public static void giftAnimations(List giftEvents, Composer composer, int changed) {
        if (giftEvents == null || giftEvents.isEmpty()) {
            composer.startReplaceGroup(-1011736910);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1011736909);
        // Keeps the last three: with 5 events this is indices 2 to 4; with 2 events the start is
        // max(0, -1) = 0, so both show.
        List recent = giftEvents.subList(Math.max(0, giftEvents.size() - 3), giftEvents.size());
        Modifier layer = androidx.compose.foundation.layout.a.m(
                LayerModifiers.zIndex(androidx.compose.foundation.layout.d.g(Modifier.Companion), 2560f), 12f);
        ScreenKit.column(composer, layer, 4f, Alignment.Companion.getStart(), c -> {
            for (Object event : recent) {
                String label = event instanceof Gift ? "🎁 " + ((Gift) event).getName() : String.valueOf(event);
                ScreenKit.card(c, Modifier.Companion, null, inner -> ScreenKit.text(inner, label, ScreenKit.LABEL));
            }
        });
        composer.endReplaceGroup();
    }
}
