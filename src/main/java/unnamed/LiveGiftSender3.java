package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The filter sheet's callbacks, by kind: 4 marks the tapped filter name as selected, 5 applies the
 * chosen one (its FilterMode, NONE for an unknown name) and closes the sheet.
 */
public final class LiveGiftSender3 implements Function1 {
    public final MutableState visible;
    public final MutableState selected;
    public final MutableState mode;
    public final int kind;

    public LiveGiftSender3(MutableState visible, MutableState selected, MutableState mode, int kind) {
        this.visible = visible;
        this.selected = selected;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        String name = (String) item;
        if (kind == 4) {
            selected.setValue(name);
            return Unit.INSTANCE;
        }
        FilterMode chosen = FilterMode.NONE;
        for (FilterMode value : FilterMode.values()) {
            if (value.name().equals(name)) {
                chosen = value;
            }
        }
        mode.setValue(chosen);
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
