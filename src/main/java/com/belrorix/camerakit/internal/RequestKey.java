package com.belrorix.camerakit.internal;

import io.grpc.MethodDescriptor;

/** Names one remote call by its full method name ("service/Method"), as a server serves it. */
public final class RequestKey {
    public final String fullMethodName;

    public RequestKey(String fullMethodName) {
        this.fullMethodName = (String) ArgumentChecks2.requireNonNull(fullMethodName, "fullMethodName");
    }

    public static RequestKey of(MethodDescriptor method) {
        return new RequestKey(method.getFullMethodName());
    }

    /** Whether a call of method is a call this key names. */
    public final boolean matches(MethodDescriptor method) {
        return fullMethodName.equals(method.getFullMethodName());
    }

    /** Whether keys (which may hold nulls) name the call of method. */
    public static boolean anyMatches(Iterable keys, MethodDescriptor method) {
        for (Object key : keys) {
            if (key instanceof RequestKey && ((RequestKey) key).matches(method)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RequestKey && fullMethodName.equals(((RequestKey) other).fullMethodName));
    }

    @Override
    public int hashCode() {
        return fullMethodName.hashCode();
    }

    @Override
    public String toString() {
        return fullMethodName;
    }
}
