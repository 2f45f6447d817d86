/*
 * Wraps an element serializer so that null values are written and read as an explicit null, while
 * every non-null value goes through the element serializer. The descriptor is a NullableDescriptor
 * around the element's own descriptor and is built once in the constructor.
 */
package unnamed;

public final class NullableSerializer implements Serializer {
    public final Serializer elementSerializer;
    public final NullableDescriptor nullableDescriptor;

    public NullableSerializer(Serializer serializer) {
        this.elementSerializer = serializer;
        this.nullableDescriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public Object deserialize(ValueReader valueReader) {
        // Checks whether the next value is non-null. If it is not, this returns null without
        // calling the element serializer.
        if (valueReader.nextIsNotNull()) {
            return valueReader.readObject(this.elementSerializer);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not a subclass. Two wrappers are equal when their element
        // serializers are equal, and hashCode agrees by using the element serializer's hash.
        if (obj == null || NullableSerializer.class != obj.getClass()) {
            return false;
        }
        NullableSerializer other = (NullableSerializer) obj;
        return ObjectUtils.areEqual(this.elementSerializer, other.elementSerializer);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.nullableDescriptor;
    }

    @Override
    public int hashCode() {
        return this.elementSerializer.hashCode();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            encoder.encode(this.elementSerializer, obj);
        } else {
            // Null never reaches the element serializer; the encoder writes its null form instead.
            encoder.encodeNull();
        }
    }
}
