package unnamed;

/**
 * Reads one value of a described type from a {@link ValueReader} and writes one (serialize) in a
 * kotlinx-style format.
 */
public interface Serializer {
    TypeDescriptor getDescriptor();

    Object deserialize(ValueReader reader);

    /**
     * Writes one value through the writer. Serializers override one of the two forms; each form
     * hands over to the other, so a writer given as ValueWriter must be an Encoder for serializers
     * that write through Encoder.
     */
    default void serialize(ValueWriter writer, Object value) {
        serialize((Encoder) writer, value);
    }

    default void serialize(Encoder encoder, Object value) {
        serialize((ValueWriter) encoder, value);
    }
}
