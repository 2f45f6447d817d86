package unnamed;

import kotlin.Unit;

/** Utils.BackHandler's side effect: after each composition the callback follows the enabled flag. */
public final class BackHandlerCallback implements Thunk {
    private final BackHandlerState backState;
    private final boolean enabled;

    public BackHandlerCallback(BackHandlerState backState, boolean enabled) {
        this.backState = backState;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        backState.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
