package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class SignInContinuation extends SuspendContinuation3 {

    public final AuthLogoutHelper owner;

    public GoogleSignInClient signInClient;

    public Object result;

    public int resumeState;


    public SignInContinuation(AuthLogoutHelper authLogoutHelper, SuspendContinuation3 continuation) {
        super(continuation);
        this.owner = authLogoutHelper;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // Flag the state machine as resumed
        this.resumeState |= Integer.MIN_VALUE;

        return this.owner.revokeGoogleAccess(null, this);
    }
}
