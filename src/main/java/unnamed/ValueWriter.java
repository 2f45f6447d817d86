package unnamed;

/**
 * Writes primitive values (the encoding half of a kotlinx-style format); {@link Encoder} adds
 * strings, nulls and nested serializable values.
 */
public interface ValueWriter {
    void writeFloat(float value);

    void writeBoolean(boolean value);
}
