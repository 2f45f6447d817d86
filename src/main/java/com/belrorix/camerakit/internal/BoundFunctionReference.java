package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.FunctionReference;

/**
 * A reference to a function bound to its receiver (as Kotlin compiles "receiver::name"): the
 * receiver is kept in the reference, and calling it calls the function on that receiver.
 * Subclasses call the function in invoke, or in apply for one-argument references.
 */
public abstract class BoundFunctionReference extends FunctionReference {
    public final int referenceFlags;

    protected BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int referenceFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.referenceFlags = referenceFlags;
    }

    public Object invoke(Object argument) {
        return apply(argument);
    }

    public Object apply(Object argument) {
        throw new UnsupportedOperationException(getName() + " takes no single argument");
    }
}
