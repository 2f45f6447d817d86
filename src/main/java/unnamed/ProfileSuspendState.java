/*
 * A Kotlin coroutine frame for DatingViewModel.saveUserProfile. It keeps the name, profile and age
 * across a suspension, along with the resume result and the label. invokeSuspend re-enters
 * saveUserProfile with empty arguments and this frame, so the function takes its state from the
 * frame, not from the arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fennoro.datingapp.data.UserProfile;

public final class ProfileSuspendState extends ContinuationImpl {

    public final DatingViewModel owner;
    public String name;
    public UserProfile profile;
    public int age;
    public Object result;
    public int label;

    public ProfileSuspendState(final DatingViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume, which saveUserProfile reads
        // through the frame.
        this.label |= Integer.MIN_VALUE;
        return DatingViewModel.saveUserProfile(this.owner, null, 0, null, null, null, null, null, null, null, null, this);
    }
}
