/*
 * A Compose lambda that takes a Composer and a changed-flags number and draws one of two things
 * for the stored action, chosen by mode. Mode 0 hands the action to the shared
 * ComposableSingletons.content renderer. Any other mode shows the action's label text through
 * TextKt.showMessage. Both branches return Unit, and both skip their drawing when the flags and
 * the composer allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionComposable extends Lambda implements Function2 {
    public final int mode;
    public final ActionHandler action;

    public ActionComposable(ActionHandler action, int mode) {
        // Arity 2 matches invoke(composer, changed); both constructor branches keep the action, so
        // only mode decides what invoke draws.
        super(2);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.action = action;
                break;
            default: {
                ContinuousComparison content = ComposableSingletons.content;
                this.action = action;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) o;
                Number changed = (Number) o2;
                Unit result;
                result = Unit.INSTANCE;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports it may skip; for example, changed = 6 gives 6 & 3 = 2, so a
                // skipping composer jumps to the group end.
                if ((changed.intValue() & 3) == 2) {
                    Composer $composer = (Composer) composer;
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return result;
                    }
                }

                ContinuousComparison content = ComposableSingletons.content;
                // The action is forwarded with 0 as the changed flags, so the shared renderer gets
                // no change information from this caller.
                content.invoke(this.action, composer, Integer.valueOf(0));
                return result;
            default:

                composer = (Composer) o;
                changed = (Number) o2;
                result = Unit.INSTANCE;
                if ((changed.intValue() & 3) == 2) {
                    Composer $composer = (Composer) composer;
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return result;
                    }
                }

                // This branch runs for every mode other than 0; only the label text is taken from
                // the action, and every other argument is a fixed literal.
                TextKt.showMessage(this.action.label.text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                        0L,
                    null,
                        0L,
                    0,
                        false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                        131070);
                return result;
        }

    }
}
