/*
 * Builds a JSON adapter for plain and generic array types. It finds the element type's adapter and
 * hands it, with the element's raw class, to ObjectArrayAdapter.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Makes the adapter for array types: an array of the component adapter's values. */
public final class ArrayAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        if (!(type instanceof GenericArrayType || (type instanceof Class && ((Class) type).isArray()))) {
            // A null result means this factory does not handle the type.
            return null;
        }
        // For a generic array such as T[] the generic component type is kept, and for String[] the
        // component is String.class.
        Type componentType = type instanceof GenericArrayType
                ? ((GenericArrayType) type).getGenericComponentType()
                : ((Class) type).getComponentType();
        TypeAdapter componentAdapter = gson.getAdapter(new TypeToken(componentType));
        return new ObjectArrayAdapter(gson, componentAdapter, Types.getRawType(componentType));
    }
}
