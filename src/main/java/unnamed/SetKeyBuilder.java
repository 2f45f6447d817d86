/*
 * Builder that sets or clears the key of a KeyMessage. Each setter calls copyOnWrite first, so the
 * instance is made writable, and copied if needed, before it is changed.
 */
package unnamed;

public final class SetKeyBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public SetKeyBuilder(com.google.protobuf.g defaultInstance) {
        super(defaultInstance);
    }

    public final void setKey(String value) {
        copyOnWrite();
        KeyMessage.setKey((KeyMessage) instance, value);
    }

    public final void clearKey() {
        copyOnWrite();
        KeyMessage.clearKey((KeyMessage) instance);
    }

}
