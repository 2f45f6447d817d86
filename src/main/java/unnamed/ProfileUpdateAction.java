/*
 * Compose callback with two behaviours chosen by mode. Mode 0 takes a UserProfile, stores it in
 * textState, passes it to the callback and clears loadingState. Any other mode handles a keyboard
 * action: it trims the text in textState and, only if the result is not empty, sends it to the
 * callback, empties the field and clears loadingState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.UserProfile;

public final class ProfileUpdateAction implements Function1 {
    public final Function1 callback;
    public final MutableState textState;
    public final MutableState loadingState;
    public final int mode;

    public ProfileUpdateAction(Function1 function1, MutableState mutableState, MutableState mutableState2, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.textState = mutableState;
        this.loadingState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.loadingState;
        MutableState mutableState2 = this.textState;
        Function1 function1 = this.callback;
        switch (mode) {
            case 0:
                ((UserProfile) obj).getClass();
                // The state is updated before the callback runs, so the callback sees the new
                // profile already stored.
                mutableState2.setValue((UserProfile) obj);
                function1.invoke((UserProfile) obj);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                ((androidx.compose.foundation.text.KeyboardActionScope) obj).getClass();
                // The text comes from the state, not from the argument, which is used only for a
                // null check.
                String trim = StringUtils.trim((String) mutableState2.getValue()).toString();
                if (trim.length() > 0) {
                    z = true;
                }
                // Blank input ends with no callback, and the field and loading flag are left as
                // they are.
                if (z) {
                    function1.invoke(trim);
                    // The field is cleared only after the callback has the text.
                    mutableState2.setValue("");
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
