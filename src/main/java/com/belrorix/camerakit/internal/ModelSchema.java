package com.belrorix.camerakit.internal;

/**
 * A model schema message. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class ModelSchema extends GeneratedMessageLite {
    private static final ModelSchema DEFAULT_INSTANCE = new ModelSchema();

    static {
        GeneratedMessageLite.registerDefaultInstance(ModelSchema.class, DEFAULT_INSTANCE);
    }

    public static ModelSchema getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModelSchema();
            case NEW_BUILDER:
                return new ModelSchemaHolder();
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
