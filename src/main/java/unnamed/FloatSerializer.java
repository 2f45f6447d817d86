/*
 * Reads and writes Kotlin Float values through the reader's and writer's float primitives,
 * exposing one shared instance and a kotlin.Float primitive descriptor.
 */
package unnamed;

public final class FloatSerializer implements Serializer {
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT);
    public static final FloatSerializer INSTANCE = new FloatSerializer();

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        return Float.valueOf(decoder.readFloat());
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object value) {
        // Any Number is narrowed with floatValue(), so a Double 1.5 is written as 1.5f.
        valueWriter.writeFloat(((Number) value).floatValue());
    }
}
