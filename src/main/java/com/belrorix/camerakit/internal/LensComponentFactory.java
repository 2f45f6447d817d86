package com.belrorix.camerakit.internal;

/**
 * The kit event base of a camera kit event. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class LensComponentFactory extends GeneratedMessageLite {
    private static final LensComponentFactory DEFAULT_INSTANCE = new LensComponentFactory();

    static {
        GeneratedMessageLite.registerDefaultInstance(LensComponentFactory.class, DEFAULT_INSTANCE);
    }

    public static LensComponentFactory create() {
        return DEFAULT_INSTANCE;
    }

    public static LensComponentFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensComponentFactory();
            case NEW_BUILDER:
                return new DefaultLensesComponentImpl();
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
