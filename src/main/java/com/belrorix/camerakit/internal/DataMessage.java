/*
 * Protobuf-lite message with a single bytes field at tag 1. The runtime obtains new instances,
 * builders, schema info and a lazily created parser through dynamicMethod, all based on the
 * default instance registered at class load. setData writes the field directly on the instance it
 * is given.
 */
package com.belrorix.camerakit.internal;

public final class DataMessage extends GeneratedMessageLite {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final DataMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as ByteSequence.EMPTY, so an unset message holds a non-null value.
     */
    private ByteSequence data_ = ByteSequence.EMPTY;

    static {
        DataMessage messageLite = new DataMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(DataMessage.class, messageLite);
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataMessageBuilder newBuilder() {
        // Each call asks the default instance for NEW_BUILDER, which yields a fresh builder.
        return (DataMessageBuilder) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataMessage();
            case NEW_BUILDER:
                return new DataMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"data_"};
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Uses a volatile read first, then a re-check under the class lock, so only one
                // parser is ever stored.
                if (messageParser == null) {
                    synchronized (DataMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no required-field check, the message always counts as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public static void setData(DataMessage message, ByteSequence data) {
        // Throws NullPointerException for a null message before anything is written; the data
        // argument itself is not checked.
        message.getClass();
        message.data_ = data;
    }
}
