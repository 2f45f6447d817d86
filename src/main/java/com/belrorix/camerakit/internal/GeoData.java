package com.belrorix.camerakit.internal;

/**
 * The geo data of a geo data message. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class GeoData extends GeneratedMessageLite {
    private static final GeoData DEFAULT_INSTANCE = new GeoData();

    static {
        GeneratedMessageLite.registerDefaultInstance(GeoData.class, DEFAULT_INSTANCE);
    }

    public static GeoData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoData();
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
