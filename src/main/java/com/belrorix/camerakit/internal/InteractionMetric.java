package com.belrorix.camerakit.internal;

/**
 * A lens interaction metric. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class InteractionMetric extends GeneratedMessageLite {
    private static final InteractionMetric DEFAULT_INSTANCE = new InteractionMetric();

    static {
        GeneratedMessageLite.registerDefaultInstance(InteractionMetric.class, DEFAULT_INSTANCE);
    }

    public static InteractionMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InteractionMetric();
            case NEW_BUILDER:
                return new DefaultPresetConfig();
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
