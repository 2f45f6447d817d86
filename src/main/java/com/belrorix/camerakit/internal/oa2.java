package com.belrorix.camerakit.internal;

public final class oa2 extends GeneratedMessageLite {

    public static final int ID_FIELD_NUMBER = 1;
    public static final int LENSES_FIELD_NUMBER = 2;
    private static final oa2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String id_ = "";
    private ProtoList lenses_ = ArrayMessageList.EMPTY;

    static {
        oa2 lensGroup = new oa2();
        DEFAULT_INSTANCE = lensGroup;
        GeneratedMessageLite.registerDefaultInstance(oa2.class, lensGroup);
    }

    public static oa2 e() {
        return DEFAULT_INSTANCE;
    }

    public static oa2 f() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new oa2();
            case NEW_BUILDER:
                return new na2();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "lenses_", LensMessage2.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (oa2.class) {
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

    public final ProtoList g() {
        return this.lenses_;
    }
}
