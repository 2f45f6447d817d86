package com.belrorix.camerakit.internal;

/**
 * A {@link FunctionReferenceBase} under the name its users give it: a reference to a method, such
 * as {@code GLES20::glGetString}.
 */
public abstract class MethodReference extends FunctionReferenceBase {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
