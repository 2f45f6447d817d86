/*
 * Resumption point for the suspending AuthLogoutHelper.revokeGoogleAccess. Each resume stores the
 * incoming result and marks resumeState. It then calls revokeGoogleAccess again with this
 * continuation, so the method can pick up where it suspended.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {

    public final AuthLogoutHelper owner;

    public GoogleSignInClient signInClient;

    public Object result;

    public int resumeState;


    public SignInContinuation(AuthLogoutHelper authLogoutHelper, Continuation continuation) {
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
