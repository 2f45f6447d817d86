package com.belrorix.camerakit.internal;

public final class o92 extends GeneratedMessageLite {

    public static final int GEO_KEY_FIELD_NUMBER = 1;
    private static final o92 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private c92 geoKey_;

    static {
        o92 geoKey = new o92();
        DEFAULT_INSTANCE = geoKey;
        GeneratedMessageLite.registerDefaultInstance(o92.class, geoKey);
    }

    public static o92 e() {
        return DEFAULT_INSTANCE;
    }

    public static o92 f() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new o92();
            case NEW_BUILDER:
                return new n92();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (o92.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                unnamed.UnsupportedOps.unsupported();
                break;
        }
        return null;
    }

    public static o92 a(byte[] bytes) {
        return (o92) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
}
