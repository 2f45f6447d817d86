/*
 * Builder over a Tink shaded protobuf type. clone delegates to cloneBuilder, and the default
 * instance is the inherited defaultInstance.
 */
package unnamed;

public final class ProtoBuilder extends ProtoBuilderBase implements ProtoMessageAccess {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilder(com.google.crypto.tink.shaded.protobuf.e eVar) {
        super(eVar);
    }
}
