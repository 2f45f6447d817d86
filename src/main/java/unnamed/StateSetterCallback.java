/*
 * Wraps a callback and a Compose MutableState into one Function1 whose invoke updates the state
 * and forwards a value to the callback; kind chooses the value type and the kind of state update.
 * Most kinds set the state to false, null, the incoming value or its negation. The keyboard-action
 * kinds instead read the text held in the state, forward it and clear it.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.AppLanguage;
import com.fennoro.datingapp.data.UserProfile;

public final class StateSetterCallback implements Function1 {
    /**
     * Chosen at construction; 0 to 10 have their own branch, and any other value shares the last
     * keyboard-action branch.
     */
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateSetterCallback(Function1 function1, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = mutableState;
    }

    /**
     * Builds kind 1: the state becomes false before the profile is forwarded.
     */
    public static final StateSetterCallback withFalseReset(Function1 function1, MutableState mutableState) {
        return new StateSetterCallback(function1, mutableState, 1);
    }

    /**
     * Builds kind 2: the state becomes null before the profile is forwarded.
     */
    public static final StateSetterCallback withNullReset(Function1 function1, MutableState mutableState) {
        return new StateSetterCallback(function1, mutableState, 2);
    }

    /**
     * Builds kind 3: the state becomes false before the string is forwarded.
     */
    public static final StateSetterCallback withStringReset(Function1 function1, MutableState mutableState) {
        return new StateSetterCallback(function1, mutableState, 3);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // getClass on a null argument throws NullPointerException, so neither the state
                // nor the callback is touched in that case; the other branches check the same way.
                str.getClass();
                this.state.setValue(str);
                this.callback.invoke(str);
                return Unit.INSTANCE;
            case 1:
                UserProfile userProfile = (UserProfile) obj;
                DefaultValue defaultValue = StaticDefaults.DEFAULT;
                userProfile.getClass();
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(userProfile);
                return Unit.INSTANCE;
            case 2:
                UserProfile userProfile2 = (UserProfile) obj;
                DefaultValue defaultValue2 = StaticDefaults.DEFAULT;
                userProfile2.getClass();
                this.state.setValue(null);
                this.callback.invoke(userProfile2);
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                DefaultValue defaultValue3 = StaticDefaults.DEFAULT;
                str2.getClass();
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(str2);
                return Unit.INSTANCE;
            case 4:
                ((KeyboardActionScope) obj).getClass();
                // Blank text, such as three spaces, is ignored; otherwise the untrimmed text is
                // forwarded and the state is cleared to an empty string.
                if (!StringUtils.isBlank((String) this.state.getValue())) {
                    this.callback.invoke((String) this.state.getValue());
                    this.state.setValue("");
                }
                return Unit.INSTANCE;
            case 5:
                AppLanguage appLanguage = (AppLanguage) obj;
                appLanguage.getClass();
                // Unlike the earlier kinds, kinds 5 and 6 invoke the callback before setting the
                // state to false.
                this.callback.invoke(appLanguage);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                Integer num = (Integer) obj;
                num.getClass();
                this.callback.invoke(num);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                Boolean bool2 = (Boolean) obj;
                // The state receives the negation of the input: true stores false, and false
                // stores true.
                this.state.setValue(true ^ bool2.booleanValue());
                this.callback.invoke(bool2);
                return Unit.INSTANCE;
            case 8:
                UserProfile userProfile3 = (UserProfile) obj;
                userProfile3.getClass();
                this.state.setValue(null);
                this.callback.invoke(userProfile3);
                return Unit.INSTANCE;
            case 9:
                ((KeyboardActionScope) obj).getClass();
                // The text is trimmed before checking and forwarding: "  hi " is sent as "hi" and
                // the state is cleared, while all-space text leaves both untouched.
                String obj2 = StringUtils.trim((String) this.state.getValue()).toString();
                if (!(obj2.length() > 0)) {
                    return Unit.INSTANCE;
                }
                this.callback.invoke(obj2);
                this.state.setValue("");
                return Unit.INSTANCE;
            case 10:
                ((KeyboardActionScope) obj).getClass();
                String obj3 = StringUtils.trim((String) this.state.getValue()).toString();
                if (!(obj3.length() > 0)) {
                    return Unit.INSTANCE;
                }
                this.callback.invoke(obj3);
                this.state.setValue("");
                return Unit.INSTANCE;
            // Reached for kind 11 and any other unlisted kind, this branch behaves like kinds 9
            // and 10.
            default:
                ((KeyboardActionScope) obj).getClass();
                String obj4 = StringUtils.trim((String) this.state.getValue()).toString();
                if (!(obj4.length() > 0)) {
                    return Unit.INSTANCE;
                }
                this.callback.invoke(obj4);
                this.state.setValue("");
                return Unit.INSTANCE;
        }
    }
}
