package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The action dialog's confirm button: it turns the action off when it is on and on when it is
 * off, by running {@link #onClick}; the dialog closes through {@link #onDismiss}.
 */
public final class ToggleRowContent implements Function2 {
    public final int kind;
    public final Thunk onClick;
    public final Thunk onDismiss;
    public final boolean isActive;

    public ToggleRowContent(int kind, Thunk onClick, Thunk onDismiss, boolean isActive) {
        this.kind = kind;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.isActive = isActive;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ProfileDialogButtons.textButton(composer, isActive ? "Turn off" : "Turn on", true, () -> {
            onClick.invoke();
            onDismiss.invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
