/*
 * Variant of the shaded protobuf builder base. Cloning goes through cloneBuilder, and
 * getDefaultInstanceForType returns the inherited defaultInstance.
 */
package unnamed;

public final class ProtoMessage extends ProtoBuilderBase implements ProtoMessageAccess {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessage(com.google.crypto.tink.shaded.protobuf.e eVar) {
        super(eVar);
    }
}
