/*
 * Shared stateless mapper that wraps a non-null Boolean value in a PresentOptional; a null value
 * fails the parameter check first.
 */
package com.belrorix.camerakit.internal;

public final class BooleanToStateMapper implements ValueMapper {

    public static final BooleanToStateMapper INSTANCE = new BooleanToStateMapper();

    @Override
    public final Object apply(Object value) {
        Boolean it = (Boolean) value;
        Preconditions.checkParameterNotNull(it, "it");
        return new PresentOptional(it);
    }
}
