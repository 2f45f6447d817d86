package com.belrorix.camerakit.internal;

public final class LensMessage extends d82 {
    private static final LensMessage DEFAULT_INSTANCE;
    private static volatile g24 PARSER;

    static {
        LensMessage lensMessage = new LensMessage();
        DEFAULT_INSTANCE = lensMessage;
        d82.a(LensMessage.class, lensMessage);
    }

    public static LensMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(c82 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensMessage();
            case NEW_BUILDER:
                return new LensMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new jb4(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                g24 parser = PARSER;
                if (parser == null) {
                    synchronized (LensMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b82(DEFAULT_INSTANCE);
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
                unnamed.na4.p();
                return null;
        }
    }
}
