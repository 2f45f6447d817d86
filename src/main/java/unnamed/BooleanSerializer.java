/*
 * Serializes Boolean values by delegating to the reader's and writer's boolean calls, with one
 * shared INSTANCE and a primitive descriptor named kotlin.Boolean.
 */
package unnamed;

public final class BooleanSerializer implements ValueSerializer {
    public static final BooleanSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        BooleanSerializer instance = new BooleanSerializer();
        INSTANCE = instance;
        descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveTypeKind.BOOLEAN);
    }

    @Override
    public final Object deserialize(ValueReader reader) {
        return reader.readBoolean();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter writer, Object value) {
        // The cast throws ClassCastException for a non-Boolean value, and unboxing throws
        // NullPointerException for null.
        writer.writeBoolean((Boolean) value);
    }
}
