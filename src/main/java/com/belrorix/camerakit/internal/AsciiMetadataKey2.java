/*
 * Metadata key whose values travel as ASCII text: toBytes gets a non-null string from the
 * marshaller and encodes it as ASCII, while parse decodes the bytes as ASCII and hands the text
 * back to the marshaller.
 */
package com.belrorix.camerakit.internal;

public final class AsciiMetadataKey2 extends BaseMetadataKey {
    public final AsciiMarshaller marshaller;

    @Override
    public final byte[] toBytes(Object value) {
        String asciiString = (String)ArgumentChecks2.requireNonNull(this.marshaller.toAsciiString(value), "null marshaller.toAsciiString()");
        byte[] bytes = asciiString.getBytes(TextEncodings.ASCII);
        return bytes;
    }

    @Override
    public final Object parse(byte[] serialized) {
        String text = new String(serialized, TextEncodings.ASCII);
        return this.marshaller.parseAsciiString(text);
    }

    public AsciiMetadataKey2(String name, AsciiMarshaller marshaller) {
        super(marshaller, name, false);
        // Names ending in "-bin" are kept for binary headers, so an ASCII key with that suffix is
        // refused.
        if (name.endsWith("-bin")) {
            unnamed.Logger2.fail(MessageFormatter.format("ASCII header is named %s.  Only binary headers may end with %s", name, "-bin"));
            throw null;
        }

        this.marshaller = (AsciiMarshaller)ArgumentChecks2.requireNonNull(marshaller, "marshaller");
    }
}
