package unnamed;

import com.fennoro.datingapp.data.UserProfile;

public final class ProfileUpdateAction implements sx1 {
    public final sx1 callback;
    public final MutableStateHolder textState;
    public final MutableStateHolder loadingState;
    public final int mode;

    public ProfileUpdateAction(sx1 function1, MutableStateHolder mutableState, MutableStateHolder mutableState2, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.textState = mutableState;
        this.loadingState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean z = false;
        bh5 unit = bh5.a;
        MutableStateHolder mutableState = this.loadingState;
        MutableStateHolder mutableState2 = this.textState;
        sx1 function1 = this.callback;
        switch (mode) {
            // Mode 0 stores the chosen profile, passes it to the callback, then sets the loading
            // state.
            case 0:
                ((UserProfile) obj).getClass();
                mutableState2.setValue((UserProfile) obj);
                function1.invoke((UserProfile) obj);
                mutableState.setValue(ThreadMode.Thread);
                return unit;
            // Any other mode sends the trimmed text only when it is non-blank, then clears the
            // text and resets the flag; blank text changes nothing.
            default:
                ((Event) obj).getClass();
                String trim = StringUtils.trim((String) mutableState2.getValue()).toString();
                if (trim.length() > 0) {
                    z = true;
                }
                if (z) {
                    function1.invoke(trim);
                    mutableState2.setValue("");
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
