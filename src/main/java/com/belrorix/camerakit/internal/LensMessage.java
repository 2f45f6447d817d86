package com.belrorix.camerakit.internal;

public final class LensMessage extends GeneratedMessageLite {
    private static final LensMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        LensMessage lensMessage = new LensMessage();
        DEFAULT_INSTANCE = lensMessage;
        GeneratedMessageLite.registerDefaultInstance(LensMessage.class, lensMessage);
    }

    public static LensMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensMessage();
            case NEW_BUILDER:
                return new EmptyObservable();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }
}
