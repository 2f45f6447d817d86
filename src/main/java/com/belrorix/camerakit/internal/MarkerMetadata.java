package com.belrorix.camerakit.internal;

/**
 * The metadata of one marker of the marker settings. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class MarkerMetadata extends GeneratedMessageLite {
    private static final MarkerMetadata DEFAULT_INSTANCE = new MarkerMetadata();

    static {
        GeneratedMessageLite.registerDefaultInstance(MarkerMetadata.class, DEFAULT_INSTANCE);
    }

    public static MarkerMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MarkerMetadata();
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
