/*
 * Converts between String and Object unchanged: encode casts, decode returns its input as is.
 */
package com.belrorix.camerakit.internal;

public final class StringTypeConverter implements ValueConverter {
    @Override
    public final String encode(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object decode(String str) {
        return str;
    }
}
