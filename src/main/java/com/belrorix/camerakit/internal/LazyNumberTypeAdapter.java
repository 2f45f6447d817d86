package com.belrorix.camerakit.internal;

public final class LazyNumberTypeAdapter extends jb5 {
    public static final NumberAdapterFactory FACTORY = new NumberAdapterFactory(new LazyNumberTypeAdapter(NumberPolicy.LAZILY_PARSED_NUMBER));
    public final NumberPolicy numberPolicy;

    public LazyNumberTypeAdapter(NumberPolicy numberPolicy) {
        this.numberPolicy = numberPolicy;
    }

    @Override
    public final Object a(JsonReader2 jsonReader2) {
        yo2 token = jsonReader2.peek();
        switch (token) {
            case NULL:
                // The null token is consumed so the reader moves past it before null is returned.
                jsonReader2.nextNull();
                return null;
            case NUMBER:
            // STRING is accepted as well, leaving it to numberPolicy to read a quoted number.
            case STRING:
                return this.numberPolicy.read(jsonReader2);
            default:
                // Arrays, objects and booleans throw rather than being skipped.
                throw new DateParseFailure("Expecting number, got: " + token);
        }
    }

    @Override
    public final void a(ep2 jsonWriter, Object number) {
        jsonWriter.a((Number) number);
    }
}
