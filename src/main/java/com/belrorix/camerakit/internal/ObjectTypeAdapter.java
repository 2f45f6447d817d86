/*
 * Reads JSON into plain Java values and writes Java values back to JSON. read walks the token
 * stream recursively: arrays become ArrayLists, objects become AvlTreeMaps keyed by member name,
 * and strings, booleans and nulls map directly. Numbers go through the injected ToNumberStrategy,
 * and the shared FACTORY uses ToNumberPolicy.DOUBLE. write hands each non-null value to the
 * adapter Gson picks for its runtime class.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

import unnamed.UnsupportedOps;

public final class ObjectTypeAdapter extends TypeAdapter {
    public static final ObjectTypeAdapterFactory FACTORY;
    public final Gson gson;
    /**
     * Decides the Java type of every JSON number that read returns.
     */
    public final ToNumberStrategy numberPolicy;

    static {
        ToNumberPolicy toNumberPolicy = ToNumberPolicy.DOUBLE;
        FACTORY = new ObjectTypeAdapterFactory(toNumberPolicy);
    }

    public ObjectTypeAdapter(Gson gson2, ToNumberStrategy toNumberPolicy) {
        this.gson = gson2;
        this.numberPolicy = toNumberPolicy;
    }

    @Override
    public final Object read(JsonReader2 jsonReader) {
        JsonToken token = jsonReader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                {
                    ArrayList arrayList = new ArrayList<>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Recursion handles nesting. The input [1,{"a":true}] gives a list holding
                        // a number made by numberPolicy and a map {a=true}.
                        arrayList.add(read(jsonReader));
                    }
                    jsonReader.endArray();
                    return arrayList;
                }
            case BEGIN_OBJECT:
                {
                    AvlTreeMap avlTreeMap = new AvlTreeMap();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        avlTreeMap.put(jsonReader.nextName(), read(jsonReader));
                    }
                    jsonReader.endObject();
                    return avlTreeMap;
                }
            case STRING:
                return jsonReader.nextString();
            case NUMBER:
                return this.numberPolicy.readNumber(jsonReader);
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                // The null token has to be consumed, or the reader would stay at the same
                // position.
                jsonReader.nextNull();
                return null;
            default:
                UnsupportedOps.unsupported();
                return null;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        Class type = obj.getClass();
        TypeAdapter adapter = gson.getAdapter(new TypeToken(type));
        // An Object-typed value gets written as an empty object
        if (adapter instanceof ObjectTypeAdapter) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        adapter.write(jsonWriter, obj);
    }
}
