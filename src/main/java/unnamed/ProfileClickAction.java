package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A row's click action: hands the row's item (a profile) to the list's callback. */
public final class ProfileClickAction implements Thunk {
    public final Function1 callback;
    public final Object item;
    public final int variant;

    public ProfileClickAction(Function1 callback, Object item, int variant) {
        this.callback = callback;
        this.item = item;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
