/*
 * Supplies a new empty EnumSet for a parameterized type such as EnumSet<Color>, taking the element
 * class from the first type argument; any other shape raises JsonIOException.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.JsonIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetFactory implements ValueSupplier {

    public final Type type;

    public EnumSetFactory(Type type) {
        super();
        this.type = type;
    }

    @Override
    public final Object supply() {

        // A raw EnumSet type has no element type to build the set from.
        if (!(this.type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A type variable or wildcard argument is not a Class, so no enum type is known.
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf(((Class) elementType));
    }
}
