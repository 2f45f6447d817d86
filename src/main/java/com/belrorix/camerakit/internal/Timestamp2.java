package com.belrorix.camerakit.internal;

/**
 * A point in time as a camera session config carries it (its overridden launch time). The first
 * commit names no fields of it: whatever it holds on the wire is kept as unknown fields and
 * written back unchanged.
 */
public final class Timestamp2 extends GeneratedMessageLite {
    private static final Timestamp2 DEFAULT_INSTANCE = new Timestamp2();

    static {
        GeneratedMessageLite.registerDefaultInstance(Timestamp2.class, DEFAULT_INSTANCE);
    }

    public static Timestamp2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Timestamp2();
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
