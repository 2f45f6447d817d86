/*
 * Serves one adapter for a base class and every subtype of it, wrapping the adapter for each
 * requested type so that a read giving the wrong subtype fails instead of returning a mistyped
 * value.
 */
package com.belrorix.camerakit.internal;

/**
 * Gives its adapter for a class and all its subclasses; what it reads must be of the type asked
 * for.
 */
public final class TypeHierarchyAdapterFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter adapter;

    public TypeHierarchyAdapterFactory(Class baseType, TypeAdapter adapter) {
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        final Class requestedType = typeToken.rawType;
        // Returning null tells the caller that this factory does not handle the type, as
        // TypeAdapterFactory asks.
        if (!baseType.isAssignableFrom(requestedType)) {
            return null;
        }
        return new TypeAdapter() {
            @Override
            public Object read(JsonReader2 in) {
                Object result = adapter.read(in);
                // A null result passes unchecked; for example, with base Number and Integer
                // requested, an adapter that returns a Long throws here, naming the JSON path.
                if (result != null && !requestedType.isInstance(result)) {
                    throw new DateParseFailure("Expected a " + requestedType.getName() + " but was "
                            + result.getClass().getName() + "; at path " + in.getPath());
                }
                return result;
            }

            @Override
            public void write(JsonWriter out, Object value) {
                adapter.write(out, value);
            }
        };
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + adapter + "]";
    }
}
