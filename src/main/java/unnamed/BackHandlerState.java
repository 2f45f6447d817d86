package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The back callback Utils.BackHandler registers: on a back press it runs the latest onBack the
 * composable was given (read through its updated state, so a new lambda needs no re-registration).
 */
public final class BackHandlerState extends OnBackPressedCallback {
    private final State currentOnBack;

    public BackHandlerState(State currentOnBack, boolean enabled) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((Function0) currentOnBack.getValue()).invoke();
    }
}
