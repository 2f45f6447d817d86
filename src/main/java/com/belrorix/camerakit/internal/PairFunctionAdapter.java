/*
 * Lets a two-argument function serve as a single-argument mapper over Object[] inputs.
 */
package com.belrorix.camerakit.internal;

/**
 * Applies a two-argument function to a two-item array.
 */
public final class PairFunctionAdapter implements ValueMapper {
    public final BinaryOperation function;

    public PairFunctionAdapter(BinaryOperation function) {
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        Object[] args = (Object[]) value;
        // A wrong-size array fails here, before either item is used, instead of with an index
        // error or a silently dropped extra item. A value that is not an array already failed at
        // the cast above.
        if (args.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
        }
        return this.function.apply(args[0], args[1]);
    }
}
