package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.Gift;

import kotlin.jvm.functions.Function0;

/** The gift shown over the live video after it is sent. */
public final class GiftAnimations {
    private GiftAnimations() {
    }

    /** While a gift is set, a layer shows its name; a tap on it ends the show ({@code onFinish}). */
    public static void GiftAnimationOverlay(Gift gift, Function0 onFinish, Composer composer, int changed) {
        composer.startReplaceGroup(-1067353052);
        if (gift != null) {
            ScreenKit.layer(composer, 20f, c -> ScreenKit.button(c, "🎁 " + gift.getName(), onFinish,
                    Modifier.Companion, true));
        }
        composer.endReplaceGroup();
    }
}
