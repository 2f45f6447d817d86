package com.belrorix.camerakit.internal;

/**
 * The common part of the connected-lenses events. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class CameraKitConnectedLensesEventBase extends GeneratedMessageLite {
    private static final CameraKitConnectedLensesEventBase DEFAULT_INSTANCE = new CameraKitConnectedLensesEventBase();

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraKitConnectedLensesEventBase.class, DEFAULT_INSTANCE);
    }

    public static CameraKitConnectedLensesEventBase defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitConnectedLensesEventBase();
            case NEW_BUILDER:
                return new DefaultTypeAdapter();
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
