/*
 * Mutable wrapper around a shaded Tink protobuf message. clone yields a fresh mutable copy, and
 * the default instance comes from an inherited field.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends kz1 implements pe3 {
    public ProtoMessageWrapper2(com.google.crypto.tink.shaded.protobuf.e eVar) {
        super(eVar);
    }

    @Override
    public final Object clone() {
        return newMutableCopy();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return defaultInstance;
    }
}
