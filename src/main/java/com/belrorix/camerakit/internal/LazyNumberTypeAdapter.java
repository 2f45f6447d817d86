/*
 * JSON type adapter for numbers that reads through a ToNumberPolicy and writes Number values
 * directly.
 */
package com.belrorix.camerakit.internal;

public final class LazyNumberTypeAdapter extends TypeAdapter {
    /**
     * Shared factory around an adapter that uses the lazily parsed number policy.
     */
    public static final NumberAdapterFactory FACTORY = new NumberAdapterFactory(new LazyNumberTypeAdapter(ToNumberPolicy.LAZILY_PARSED_NUMBER));
    public final ToNumberPolicy numberPolicy;

    public LazyNumberTypeAdapter(ToNumberPolicy numberPolicy) {
        this.numberPolicy = numberPolicy;
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) {
        JsonToken token = jsonReader2.peek();
        // A NULL token is consumed and gives null; NUMBER and STRING go to the policy; any other
        // token throws DateParseFailure naming it.
        switch (token) {
            case NULL:
                jsonReader2.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return this.numberPolicy.readNumber(jsonReader2);
            default:
                throw new DateParseFailure("Expecting number, got: " + token);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object number) {
        // The cast means a non-Number value throws ClassCastException.
        jsonWriter.value((Number) number);
    }
}
