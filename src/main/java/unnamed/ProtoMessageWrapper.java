/*
 * Final subclass of ProtoBuilderBase that passes a message to the base constructor, reports the
 * inherited defaultInstance field as its default, and clones through cloneBuilder.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProtoBuilderBase implements ProtoMessageOrBuilder {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessageWrapper(com.google.crypto.tink.shaded.protobuf.e message) {
        super(message);
    }
}
