/*
 * Kinds of value, each with a default: zero for the numeric kinds, false, an empty string,
 * ByteSequence.EMPTY, and null for ENUM and MESSAGE.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public enum JavaType {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0L)),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    private JavaType(Serializable obj) {
        this.defaultDefault = obj;
    }
}
