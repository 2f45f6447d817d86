package com.belrorix.camerakit.internal;

/**
 * A typed event metric. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class TypedEventMetric extends GeneratedMessageLite {
    private static final TypedEventMetric DEFAULT_INSTANCE = new TypedEventMetric();

    static {
        GeneratedMessageLite.registerDefaultInstance(TypedEventMetric.class, DEFAULT_INSTANCE);
    }

    public static TypedEventMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TypedEventMetric();
            case NEW_BUILDER:
                return new DefaultProtoMessage();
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
