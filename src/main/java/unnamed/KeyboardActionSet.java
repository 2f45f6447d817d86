package unnamed;

import androidx.compose.foundation.text.KeyboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A text field's keyboard actions with one action given: KeyboardActions(onDone, onGo, onNext,
 * onPrevious, onSearch, onSend) where {@code defaults} marks the actions left out (31: all but
 * onSend, which is {@code action}). The action runs as it is, without the action scope.
 */
public final class KeyboardActionSet implements LibraryValue {
    public final Function0 action;
    public final int defaults;

    public KeyboardActionSet(Function0 action, int defaults) {
        this.action = action;
        this.defaults = defaults;
    }

    @Override
    public Object libraryValue() {
        Function1<Object, Unit> run = scope -> {
            action.invoke();
            return Unit.INSTANCE;
        };
        Function1[] actions = new Function1[6];
        for (int i = 0; i < actions.length; i++) {
            actions[i] = (defaults & (1 << i)) != 0 ? null : run;
        }
        return new KeyboardActions(actions[0], actions[1], actions[2], actions[3], actions[4], actions[5]);
    }
}
