package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Use another account" on the sign-in screen: clears the phone and code fields, hides the phone
 * form, then runs both callbacks (leave the pending phone sign-in, then the account switch).
 */
public final class MultiStateAction implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final MutableState phone;
    public final MutableState code;
    public final Object formVisible;
    public final int kind;

    public MultiStateAction(Object first, Object second, MutableState phone, MutableState code, Object formVisible, int kind) {
        this.first = first;
        this.second = second;
        this.phone = phone;
        this.code = code;
        this.formVisible = formVisible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        phone.setValue("");
        code.setValue("");
        ((MutableState) formVisible).setValue(Boolean.FALSE);
        ((Function0) first).invoke();
        ((Function0) second).invoke();
        return Unit.INSTANCE;
    }
}
