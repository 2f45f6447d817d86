/*
 * Wraps a Function1 and an int index as a no-argument Thunk. invoke passes the index, boxed to
 * Integer, to action and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Thunk {

    public final int kind;
    public final Function1 action;
    public final int index;

    public IntCallbackAction(int index, int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Function1 action = this.action;
        Object result;
        // kind only selects a case, and every case makes the same call. Its value never changes
        // what invoke does, and values outside 0 to 2 take default.
        switch (kind) {
        case 0:
            action.invoke(index);
            result = unit;
            break;
        case 1:
            action.invoke(index);
            result = unit;
            break;
        case 2:
            action.invoke(index);
            result = unit;
            break;
        default:
            action.invoke(index);
            result = unit;
            break;
        }
        return result;
    }
}
