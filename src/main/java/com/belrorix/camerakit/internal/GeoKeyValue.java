package com.belrorix.camerakit.internal;

/**
 * The geo key of a geo key message. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class GeoKeyValue extends GeneratedMessageLite {
    private static final GeoKeyValue DEFAULT_INSTANCE = new GeoKeyValue();

    static {
        GeneratedMessageLite.registerDefaultInstance(GeoKeyValue.class, DEFAULT_INSTANCE);
    }

    public static GeoKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoKeyValue();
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
