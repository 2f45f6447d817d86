package com.belrorix.camerakit.internal;

/**
 * A request message. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class DefaultRequest extends GeneratedMessageLite {
    private static final DefaultRequest DEFAULT_INSTANCE = new DefaultRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(DefaultRequest.class, DEFAULT_INSTANCE);
    }

    public static DefaultRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultRequest();
            case NEW_BUILDER:
                return new DefaultRequestInit();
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
