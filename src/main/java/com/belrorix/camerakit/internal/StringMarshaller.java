package com.belrorix.camerakit.internal;

/** The marshaller of plain string header values: the text is the value. */
public final class StringMarshaller implements AsciiMarshaller {
    public static final StringMarshaller INSTANCE = new StringMarshaller();

    private StringMarshaller() {
    }

    @Override
    public String toAsciiString(Object value) {
        return (String) value;
    }

    @Override
    public Object parseAsciiString(String serialized) {
        return serialized;
    }
}
