package com.belrorix.camerakit.internal;

/**
 * A mutable cell shared between the lambdas of one call: one writes value, the others read it.
 */
public final class ValueHolder {
    public Object value;
}
