/*
 * Draws the host's avatar photo as a composable body: it loads the image from its URL, filling the
 * available space and clipped to a circle. Nothing is drawn when the URL is blank.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The host's avatar inside its round surface (kind 0): the photo filling the circle, or nothing when blank. */
public final class AvatarLambdas implements Function2 {
    public final String photoUrl;
    public final int kind;

    public AvatarLambdas(String photoUrl, int kind) {
        this.photoUrl = photoUrl;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2, the inputs are unchanged, so a skipping composer keeps
        // the previous output.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A blank URL skips the image call entirely, so no load is attempted.
        if (!Strings.isBlank(photoUrl)) {
            RemoteImages.asyncImage(photoUrl, null, Utils.clip(androidx.compose.foundation.layout.d.e(Modifier.Companion),
                    CornerShapes.circle), Scales.crop, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
