package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the function references bound to a receiver (such as {@code set::contains}); the last
 * argument tells apart the references that share this base and is not kept.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
