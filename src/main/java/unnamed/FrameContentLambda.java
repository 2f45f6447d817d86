/*
 * Composable content for a profile frame swatch. It draws the frame's name centred in a box. It
 * skips itself when Compose reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.ProfileFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The inside of a profile frame choice (a round swatch): the frame's name, centred. */
public final class FrameContentLambda implements Function2 {
    public final ProfileFrame frame;
    public final int kind;

    public FrameContentLambda(ProfileFrame frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A value of 2 in the low two bits of changed means nothing changed. If the composer also
        // allows skipping, the group is skipped and the previous output stays.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The frame's name is drawn with the LABEL style inside a box that centres it.
        ScreenKit.box(composer, androidx.compose.foundation.layout.d.e(Modifier.Companion), Alignment.Companion.getCenter(),
                c -> ScreenKit.text(c, this.frame.getName(), ScreenKit.LABEL));
        return Unit.INSTANCE;
    }
}
