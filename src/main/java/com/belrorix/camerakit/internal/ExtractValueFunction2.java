/*
 * Stateless mapper, shared through `INSTANCE`, that returns the value of a `LensContext2`'s entry.
 * A null input throws.
 */
package com.belrorix.camerakit.internal;

public final class ExtractValueFunction2 implements ValueMapper {

    public static final ExtractValueFunction2 INSTANCE = new ExtractValueFunction2();

    @Override
    public final Object apply(Object value) {
        LensContext2 it = (LensContext2) value;
        Preconditions.checkNotNullParameter(it, "it");
        return it.getEntry().getValue();
    }
}
