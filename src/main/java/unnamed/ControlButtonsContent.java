/*
 * A Compose content lambda that draws a single icon chosen and tinted from the two flags fixed at
 * construction. It takes the composer and the changed bitmask, returns early when Compose reports
 * nothing to redraw, and otherwise passes the picked image, text and tint to
 * IconButtonCompose.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of ControlButtons' middle (toggle) button, kind 0: the speaker, on while
 * {@code primaryState} holds, dimmed while {@code secondaryState} does not (nothing to hear yet).
 */
public final class ControlButtonsContent implements Function2 {
    public final int kind;
    public final boolean primaryState;
    public final boolean secondaryState;

    public ControlButtonsContent(int kind, boolean primaryState, boolean secondaryState) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Every kind other than 0 throws here, so only kind 0 works.
        if (kind != 0) {
            throw new UnsupportedOperationException("ControlButtonsContent kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        // The low two bits of the changed mask equal to 2 mean no input changed; if the composer
        // is also skipping, the group drawn last time is kept.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The image and the description both follow primaryState. The tint keeps full alpha when
        // secondaryState holds and drops to 0.45 otherwise.
        IconButtonCompose.icon(primaryState ? StateFactory.speakerIcon()
                        : ListEditor.speakerOffIcon(), primaryState ? "Speaker on" : "Speaker off",
                androidx.compose.foundation.layout.d.o(Modifier.Companion, 22.0F),
                Color2.withAlpha(Color2.DEFAULT_TINT, secondaryState ? 1.0F : 0.45F), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
