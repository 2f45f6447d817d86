package com.belrorix.camerakit.internal;

/**
 * A fallback state message. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class FallbackStateModule extends GeneratedMessageLite {
    private static final FallbackStateModule DEFAULT_INSTANCE = new FallbackStateModule();

    static {
        GeneratedMessageLite.registerDefaultInstance(FallbackStateModule.class, DEFAULT_INSTANCE);
    }

    public static FallbackStateModule create() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FallbackStateModule();
            case NEW_BUILDER:
                return new FallbackStateAdapter();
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
