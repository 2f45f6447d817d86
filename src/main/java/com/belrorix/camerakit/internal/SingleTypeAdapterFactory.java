/*
 * Factory that hands out one fixed adapter for exactly two raw types and returns null for all
 * others, which lets Gson try its next factory.
 */
package com.belrorix.camerakit.internal;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {

    public final Class exactType;
    public final Class supertype;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class exactType, Class supertype, TypeAdapter adapter) {
        this.exactType = exactType;
        this.supertype = supertype;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked") 
    @Override public final TypeAdapter create(Gson gson, 
                                   TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        // Matching is by class identity on the raw type, so a subclass of supertype does not match
        // and type arguments are ignored.
        boolean matches = (rawType == exactType)
                       || (rawType == supertype);
        if (!matches) {
            return null;
        }
        return adapter;
    }

    @Override public final String toString() {
        // Lists supertype before exactType.
        return "Factory[type=" + supertype.getName()
            + "+" + exactType.getName() + ",adapter=" + adapter + "]";
    }
}
