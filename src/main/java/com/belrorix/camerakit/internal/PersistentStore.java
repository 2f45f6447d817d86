package com.belrorix.camerakit.internal;

/**
 * The persistent store a camera session config hands its lens. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class PersistentStore extends GeneratedMessageLite {
    private static final PersistentStore DEFAULT_INSTANCE = new PersistentStore();

    static {
        GeneratedMessageLite.registerDefaultInstance(PersistentStore.class, DEFAULT_INSTANCE);
    }

    public static PersistentStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PersistentStore();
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
