package unnamed;

public final class SuspendWrapper extends BaseContinuation {
    public Object result;
    public final FirebaseService owner;
    public int state;
    public SuspendWrapper(FirebaseService containingClass, BaseContinuation uCont) {
        super(uCont);
        this.owner = containingClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set on every resume before re-entering setFollowRelationship,
        // and result holds the resumed value.
        this.state |= 0x80000000;
        return this.owner.setFollowRelationship(this, null, null, false);
    }
}
