package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/** The gift picker's send in the profile sheet: closes the picker, then hands the two values on. */
public final class GiftSendLambda implements Function2 {
    public final Function2 onSend;
    public final MutableState showPicker;
    public final int kind;

    public GiftSendLambda(Function2 onSend, MutableState showPicker, int kind) {
        this.onSend = onSend;
        this.showPicker = showPicker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        showPicker.setValue(Boolean.FALSE);
        return onSend.invoke(first, second);
    }
}
