/*
 * Suspension state for ProfileRepository.fetch: holds the repository, intermediate values, the
 * resumed result and the state label, and calls fetch again when resumed.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendContinuation3 {
    public ProfileRepository stateHolder;
    public Lock2 collector;
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public ContinuationWrapper(ProfileRepository profileRepository, SuspendContinuation3 completion) {
        super(completion);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetch recognize this object as a continuation being resumed
        // rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return ProfileRepository.fetch(this.owner, this);
    }
}
