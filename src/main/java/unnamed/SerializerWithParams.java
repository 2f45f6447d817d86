package unnamed;

// Serializer that also exposes its child and type-parameter serializers.
public interface SerializerWithParams extends Serializer {
    /**
     * Child serializers and type-parameter serializers come back as two separate arrays.
     */
    Serializer[] childSerializers();
    Serializer[] typeParametersSerializers();
}
