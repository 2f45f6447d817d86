package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands a gender choice to the sign-in screen's callback: kind 11 is "male", kind 12 "female". */
public final class GenderSelectAction implements Function0<Unit> {
    public final Function1 onGender;
    public final int kind;

    public GenderSelectAction(Function1 onGender, int kind) {
        this.onGender = onGender;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onGender.invoke(kind == 11 ? "male" : "female");
        return Unit.INSTANCE;
    }
}
