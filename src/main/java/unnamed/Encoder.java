package unnamed;

/** A value writer that also writes strings, nulls and values through their own serializers. */
public interface Encoder extends ValueWriter {
    void encodeString(String value);

    void encodeNull();

    /** Writes value with serializer (its serialize method gets this encoder). */
    void encode(Serializer serializer, Object value);
}
