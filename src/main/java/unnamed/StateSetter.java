package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change callback: stores the new text in its state (kind 7 the phone, 8 the code). */
public final class StateSetter implements Function1<Object, Unit> {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
