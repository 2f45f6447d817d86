package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import com.fennoro.datingapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * foundation's Image without a colour filter, and the audio party stage's fixed composable pieces:
 * the now-playing dialog's title and the host's button label that opens it.
 */
public final class UiParts {
    /** The now-playing dialog's title. */
    public static final Function2 editStageTitle = ComposableLambdaKt.composableLambdaInstance(-1402815120, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenKit.text(composer, StringResources.stringResource(composer,
                            R.string.live_audio_party_now_playing_dialog_title), ScreenKit.TITLE);
                }
                return Unit.INSTANCE;
            });

    /** The label of the host's text button that opens the now-playing dialog. */
    public static final Function3 editStageLabel = ComposableLambdaKt.composableLambdaInstance(1204551985, false,
            (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextUi.text("\u266B " + StringResources.stringResource(composer,
                            R.string.live_audio_party_now_playing_dialog_title), null, Palette.nowPlayingText, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFA);
                }
                return Unit.INSTANCE;
            });

    private UiParts() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); the mask is the library's. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                defaults | (1 << 6));
    }
}
