package com.belrorix.camerakit.internal;

/**
 * One legal document (terms, privacy policy, learn more) of the legal prompt config. The first commit names no fields of it: whatever it holds on the wire is kept as unknown
 * fields and written back unchanged.
 */
public final class Document extends GeneratedMessageLite {
    private static final Document DEFAULT_INSTANCE = new Document();

    static {
        GeneratedMessageLite.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
    }

    public static Document getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Document();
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
