/*
 * Composable lambda that passes its two Callable2 contents to one of two IntrinsicsKt layouts,
 * chosen by mode. It ignores the incoming changed flags and always passes changedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableAction implements Function2 {
    public final int mode;
    public final Callable2 onStart;
    public final Callable2 onEnd;

    public SwitchableAction(Callable2 onStart, Callable2 onEnd, int i, int mode) {
        this.mode = mode;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only 0 selects startEndContent; any other mode value, including a negative one, uses the
        // alternate layout.
        switch (mode) {
            case 0:
                IntrinsicsKt.startEndContent(onStart, onEnd, composer, StringResources.changedFlags(1));
                break;
            default:
                IntrinsicsKt.startEndAlternateContent(onStart, onEnd, composer, StringResources.changedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
