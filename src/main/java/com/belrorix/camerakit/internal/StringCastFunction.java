/*
 * Passes String values through unchanged. Any other Serializable value is reported as a failed
 * cast to String through ThrowingDispatcher, with the stored config key.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

import unnamed.ThrowingDispatcher;

public final class StringCastFunction implements ValueMapper {

    public final ConfigKey errorHandler;

    public StringCastFunction(final ConfigKey lensFlag) {
        this.errorHandler = lensFlag;
    }


    @Override

    public final Object apply(final Object value) {
        // A value that is not Serializable fails with a ClassCastException before the String check
        // runs.
        Serializable data = (Serializable) value;
        en2.d(data, "data");
        boolean isString = data instanceof String;
        ConfigKey errorHandler = this.errorHandler;
        if (isString) {
            return data;
        }
        // The message is "Can not cast " followed by the value's string form; for example, an
        // Integer 42 gives "Can not cast 42".
        StringBuilder builder = new StringBuilder("Can not cast ").append(data);
        // Reports the failed cast to the error handler.
        ThrowingDispatcher.throwConflictingValue(builder, new kotlin.jvm.internal.ClassReference(String.class), errorHandler);
        // Reached only if throwConflictingValue returns; the mapping then yields null.
        return null;
    }
}
