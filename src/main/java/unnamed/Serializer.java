package unnamed;

/**
 * Reads one value of a described type from a {@link ValueReader} (the deserializing half of a
 * kotlinx-style serializer).
 */
public interface Serializer {
    TypeDescriptor getDescriptor();

    Object deserialize(ValueReader reader);
}
