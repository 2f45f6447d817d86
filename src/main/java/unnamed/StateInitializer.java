package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

/**
 * The app root's initial values, by kind: 14 to 17 make its saved flags (private-call offer,
 * offer shown, overlay, go-live dialog), all starting false; 13 is the back action while the
 * permission prompt is shown, which keeps the prompt (back does nothing).
 */
public final class StateInitializer implements Thunk {
    private final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            return Unit.INSTANCE;
        }
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
