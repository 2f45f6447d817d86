package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * A Kotlin function reference built with the arity and flags first, then owner, bound receiver,
 * name and JVM signature.
 */
public abstract class BackStackRecord extends FunctionReference {
    public BackStackRecord(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
