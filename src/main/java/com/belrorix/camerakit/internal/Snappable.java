package com.belrorix.camerakit.internal;

/**
 * The snappable a camera session config was opened from. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class Snappable extends GeneratedMessageLite {
    private static final Snappable DEFAULT_INSTANCE = new Snappable();

    static {
        GeneratedMessageLite.registerDefaultInstance(Snappable.class, DEFAULT_INSTANCE);
    }

    public static Snappable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Snappable();
            case NEW_BUILDER:
                return new BaseLensComponent(DEFAULT_INSTANCE);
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
