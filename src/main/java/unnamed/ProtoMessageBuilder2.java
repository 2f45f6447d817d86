/*
 * A protobuf message builder built from a default instance; clone delegates to the inherited c_3.
 */
package unnamed;

public final class ProtoMessageBuilder2 extends kz1 implements pe3 {

    public ProtoMessageBuilder2(com.google.crypto.tink.shaded.protobuf.e defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return b;
    }

    @Override
    public final Object clone() {
        return c_3();
    }
}
