/*
 * Adapts a TriFunction to a one-argument mapper that takes an Object array. Arrays whose length is
 * not exactly 3 are reported through Errors.sizeMismatch, and otherwise the three elements are
 * passed in order.
 */
package com.belrorix.camerakit.internal;

import unnamed.Errors;

public final class TripleArgFunction implements ValueMapper {
    public final TriFunction function;

    public TripleArgFunction(TriFunction function) {
        super();
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        var args = (Object[]) value;
        if (args.length != 3) {
            Errors.sizeMismatch(args.length, "Array of size 3 expected but got ");
            return null;
        } else {
            return this.function.apply(args[0], args[1], args[2]);
        }
    }
}
