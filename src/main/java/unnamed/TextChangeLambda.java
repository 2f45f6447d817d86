package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A grid cell's click: the cell's text becomes the state's value (the picked entry). */
public final class TextChangeLambda implements Thunk {
    public final String text;
    public final MutableState state;
    public final int kind;

    public TextChangeLambda(String text, MutableState state, int kind) {
        this.text = text;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.text);
        return Unit.INSTANCE;
    }
}
