/*
 * A protobuf-lite message with no fields. All of its generic behaviour comes from dynamicMethod,
 * which the GeneratedMessageLite runtime calls with a MessageMethod selector. The static block
 * registers the single default instance, and the parser is created lazily and shared.
 */
package com.belrorix.camerakit.internal;

import unnamed.UnsupportedOps;

public final class EmptyProtoMessage extends GeneratedMessageLite {
    /**
     * volatile lets the double-checked read in GET_PARSER see a parser that is fully constructed.
     */
    private static volatile MessageParser PARSER;
    private static final EmptyProtoMessage DEFAULT_INSTANCE = new EmptyProtoMessage();

    static {
        // Registration runs when the class loads, so the runtime can map this class to its default
        // instance before any parsing takes place.
        GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static EmptyProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyProtoMessage();
            case NEW_BUILDER:
                return new DefaultSchemaHolder();
            case BUILD_MESSAGE_INFO:
                // The message info has no field objects (null), which matches a message with no
                // fields.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Double-checked locking. The lock is taken only while PARSER is still null,
                    // and the field is read again inside the lock, so at most one parser is ever
                    // stored.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (EmptyProtoMessage.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new WrappedSource(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the message counts as initialized. The matching SET case
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                UnsupportedOps.unsupported();
                break;
        }
        return null;
    }
}
