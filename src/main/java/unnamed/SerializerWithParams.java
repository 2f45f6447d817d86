package unnamed;

import kotlinx.serialization.KSerializer;

// Serializer that also exposes its child and type-parameter serializers.
public interface SerializerWithParams extends KSerializer {
    /**
     * Child serializers and type-parameter serializers come back as two separate arrays.
     */
    KSerializer[] childSerializers();
    KSerializer[] typeParametersSerializers();
}
