package com.belrorix.camerakit.internal;

/**
 * An info message. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class InfoMessage extends GeneratedMessageLite {
    private static final InfoMessage DEFAULT_INSTANCE = new InfoMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(InfoMessage.class, DEFAULT_INSTANCE);
    }

    public static InfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InfoMessage();
            case NEW_BUILDER:
                return new DefaultMessageInfo();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
