/*
 * JSON type adapter that reads a JSON array into a Java array of a fixed component type and writes
 * any array back element by element.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ObjectArrayAdapter extends TypeAdapter
{
    public static final ArrayAdapterFactory ARRAY_FACTORY;
    public final RuntimeTypeAdapter componentAdapter;
    public final Class componentType;
    
    static {
        ARRAY_FACTORY = new ArrayAdapterFactory();
    }
    
    public ObjectArrayAdapter(final Gson jsonConfig, final TypeAdapter typeAdapter, final Class componentType) {
        super();
        this.componentAdapter = new RuntimeTypeAdapter(jsonConfig, typeAdapter, componentType);
        this.componentType = componentType;
    }
    
    @Override
    public final Object read(final JsonReader2 jsonReader2) {
        // A JSON null reads as a null array rather than an empty one, while [] yields a
        // zero-length array.
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        final ArrayList list = new ArrayList();
        jsonReader2.beginArray();
        while (jsonReader2.hasNext()) {
            // Elements are buffered in a list because the length is unknown until endArray.
            // Reading goes through the wrapper's delegate directly, while write calls the wrapper
            // itself.
            list.add(this.componentAdapter.delegate.read(jsonReader2));
        }
        jsonReader2.endArray();
        final Object instance = Array.newInstance(this.componentType, list.size());
        for (int i = 0; i < list.size(); ++i) {
            // Array.set unwraps boxed values for a primitive component type and throws
            // IllegalArgumentException if an element there is null.
            Array.set(instance, i, list.get(i));
        }
        return instance;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        for (int length = Array.getLength(o), i = 0; i < length; ++i) {
            this.componentAdapter.write(jsonWriter, Array.get(o, i));
        }
        jsonWriter.endArray();
    }
}
