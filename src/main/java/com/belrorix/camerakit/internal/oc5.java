package com.belrorix.camerakit.internal;

public final class oc5 extends jb5 {
    @Override
    public final Object a(uo2 jsonReader) {
        if (jsonReader.E() == yo2.NULL) {
            jsonReader.B();
            return null;
        }
        return Boolean.valueOf(jsonReader.C());
    }

    @Override
    public final void a(ep2 jsonWriter, Object value) {
        Boolean bool = (Boolean) value;
        jsonWriter.d(bool == null ? "null" : bool.toString());
    }
}
