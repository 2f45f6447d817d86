/*
 * Maps any Throwable to the shared EmptyLensValue instance, discarding the error. A non-Throwable
 * input fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class ErrorToUnitMapper implements ValueMapper {

    public static final ErrorToUnitMapper INSTANCE = new ErrorToUnitMapper();

    @Override
    public final Object apply(Object obj) {
        Preconditions.d((Throwable) obj, "it");

        return EmptyLensValue.INSTANCE;
    }
}
