/*
 * No-argument action that connects a UI state holder to a callback, its behaviour picked by kind.
 * Kinds either clear a co-host and reset a flag, submit or reset text held in the state, or toggle
 * a boolean. Text-submitting kinds clear the state only after the callback has received the text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.AudioPartyHostSeatAction;

public final class SeatActionRunnable implements Thunk {
    public final int kind;
    public final Function1 onAction;
    public final MutableState state;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function1 function1 = this.onAction;
        switch (i) {
            case 0:
                function1.invoke(AudioPartyHostSeatAction.ClearCoHost.INSTANCE);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // The state is reset before the callback receives the empty string.
                mutableState.setValue("");
                function1.invoke("");
                return unit;
            case 2:
                // Kinds 2, 3 and 5 ignore blank text and pass non-blank text untrimmed, so "  hi "
                // is sent as is and the field cleared.
                if (!StringUtils.isBlank((String) mutableState.getValue())) {
                    function1.invoke((String) mutableState.getValue());
                    mutableState.setValue("");
                }
                return unit;
            case 3:
                if (!StringUtils.isBlank((String) mutableState.getValue())) {
                    function1.invoke((String) mutableState.getValue());
                    mutableState.setValue("");
                }
                return unit;
            case 4:
                // Sends the current text without any blank check and leaves the state unchanged.
                function1.invoke((String) mutableState.getValue());
                return unit;
            case 5:
                if (!StringUtils.isBlank((String) mutableState.getValue())) {
                    function1.invoke((String) mutableState.getValue());
                    mutableState.setValue("");
                }
                return unit;
            case 6:
                // Flips the stored Boolean, then passes the callback the negation of the new
                // value: a state of true becomes false and the callback receives true.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                function1.invoke(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 7:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                function1.invoke(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 8:
                // Kinds 8, 9 and the default trim first and send only non-empty results, so "  hi
                // " is sent as "hi" while "   " leaves the state untouched.
                String trimmedText = StringUtils.trim((String) mutableState.getValue()).toString();
                if (trimmedText.length() > 0) {
                    function1.invoke(trimmedText);
                    mutableState.setValue("");
                }
                return unit;
            case 9:
                String trimmedText2 = StringUtils.trim((String) mutableState.getValue()).toString();
                if (trimmedText2.length() > 0) {
                    function1.invoke(trimmedText2);
                    mutableState.setValue("");
                }
                return unit;
            default:
                String trimmedText3 = StringUtils.trim((String) mutableState.getValue()).toString();
                if (trimmedText3.length() > 0) {
                    function1.invoke(trimmedText3);
                    mutableState.setValue("");
                }
                return unit;
        }
    }

    public SeatActionRunnable(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.onAction = function1;
        this.state = mutableState;
    }
}
