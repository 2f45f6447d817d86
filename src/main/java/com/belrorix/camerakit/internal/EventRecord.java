package com.belrorix.camerakit.internal;

/**
 * One event of an event batch. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class EventRecord extends GeneratedMessageLite {
    private static final EventRecord DEFAULT_INSTANCE = new EventRecord();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventRecord.class, DEFAULT_INSTANCE);
    }

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventRecord();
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
