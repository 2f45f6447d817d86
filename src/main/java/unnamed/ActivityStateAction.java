package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Sends the phone number in its state, with the activity, to the phone sign-in callback. */
public final class ActivityStateAction implements Function0<Unit> {
    public final Activity activity;
    public final Function2 onSend;
    public final MutableState phone;
    public final int kind;

    public ActivityStateAction(Activity activity, Function2 onSend, MutableState phone, int kind) {
        this.activity = activity;
        this.onSend = onSend;
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onSend.invoke(phone.getValue(), activity);
        return Unit.INSTANCE;
    }
}
