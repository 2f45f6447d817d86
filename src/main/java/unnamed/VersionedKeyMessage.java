/*
 * Protobuf-lite message holding an int version as field 1 and a byte string key value as field 2,
 * with a default instance registered when the class loads. Builders and parsing start from that
 * default instance, and the message runtime reaches the schema, new instances, builders and parser
 * through h.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyMessage extends GeneratedMessageLite {
    private static final VersionedKeyMessage DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        VersionedKeyMessage instance = new VersionedKeyMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyMessage.class, instance);
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Resets version to 0, the same value a new message starts with.
     */
    public static void clearVersion(VersionedKeyMessage message) {
        message.version_ = 0;
    }

    /**
     * Stores the given byte string as is; getClass() makes a null message fail before the write.
     */
    public static void setKeyValue(VersionedKeyMessage message, LiteralByteString keyValue) {
        message.getClass();
        message.keyValue_ = keyValue;
    }

    public static VersionedKeyMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object h(int i) {
        // ComposeHelper.getNumber(i) picks the result: case 0 returns 1, case 2 a RawMessageInfo
        // naming version_ and keyValue_ in field order, cases 3 and 4 a new message and builder, 5
        // the shared default and 6 the parser.
        switch (ComposeHelper.getNumber(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyMessage();
            case 4:
                return new KeyMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without a lock, then rechecked under the class
                // lock, so only one parser is ever stored even under concurrent calls.
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (VersionedKeyMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser();
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                ErrorLogger.logUnreachable();
                return null;
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
