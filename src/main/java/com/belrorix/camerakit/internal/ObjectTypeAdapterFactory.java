/*
 * Gson factory that supplies an ObjectTypeAdapter built with the stored number strategy, but only
 * when the requested raw type is exactly Object. For every other type it returns null, so Gson
 * asks the next factory.
 */
package com.belrorix.camerakit.internal;

public final class ObjectTypeAdapterFactory implements TypeAdapterFactory {
    public final ToNumberStrategy numberPolicy;

    public ObjectTypeAdapterFactory(ToNumberStrategy delegate) {
        numberPolicy = delegate;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        if (type.rawType == Object.class) {
            return new ObjectTypeAdapter(gson, this.numberPolicy);
        }
        return null;
    }
}
