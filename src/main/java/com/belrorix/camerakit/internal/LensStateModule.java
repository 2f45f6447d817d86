package com.belrorix.camerakit.internal;

/**
 * A lens state message. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class LensStateModule extends GeneratedMessageLite {
    private static final LensStateModule DEFAULT_INSTANCE = new LensStateModule();

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStateModule.class, DEFAULT_INSTANCE);
    }

    public static LensStateModule create() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStateModule();
            case NEW_BUILDER:
                return new DefaultStateAdapter();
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
