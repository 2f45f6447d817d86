package com.belrorix.camerakit.internal;

/**
 * The payload message of a business metric event; {@link BusinessMetricMessageFactory} is its
 * builder. Only its default instance is named here: whatever it holds on the wire is kept as
 * unknown fields and written back unchanged.
 */
public final class BusinessMetricPayload extends GeneratedMessageLite {
    private static final BusinessMetricPayload DEFAULT_INSTANCE = new BusinessMetricPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(BusinessMetricPayload.class, DEFAULT_INSTANCE);
    }

    public static BusinessMetricPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BusinessMetricPayload();
            case NEW_BUILDER:
                return new BusinessMetricMessageFactory();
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
