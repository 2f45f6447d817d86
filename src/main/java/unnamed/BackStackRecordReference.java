/*
 * Thin abstract subclass whose two constructors forward arity, flags, owner, receiver, name and
 * signature to BackStackRecord.
 */
package unnamed;

public abstract class BackStackRecordReference extends BackStackRecord {
    /**
     * With no receiver argument, this fills in CallableReferenceConstants.NO_RECEIVER and moves
     * flags from last to second place.
     */
    public BackStackRecordReference(int arity, Class owner, String name, String signature, int flags) {
        super(
                arity,
                flags,
                owner,
                CallableReferenceConstants.NO_RECEIVER,
                name,
                signature
        );
    }

    public BackStackRecordReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
