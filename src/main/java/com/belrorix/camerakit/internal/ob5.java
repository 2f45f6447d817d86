package com.belrorix.camerakit.internal;

public final class ob5 extends jb5 {

    @Override
    public final Object a(uo2 jsonReader) {
        if (jsonReader.E() == yo2.NULL) {
            jsonReader.B();
            return null;
        }
        return (float) jsonReader.x();
    }

    @Override
    public final void a(ep2 jsonWriter, Object value) {
        jsonWriter.a((Number) value);
    }
}
