package com.belrorix.camerakit.internal;

/**
 * The details of a legal document. The first commit reads them only as bytes (for the prompt
 * hash), so whatever they hold on the wire is kept as unknown fields and written back unchanged.
 */
public final class DocumentDetails extends GeneratedMessageLite {
    private static final DocumentDetails DEFAULT_INSTANCE = new DocumentDetails();

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentDetails.class, DEFAULT_INSTANCE);
    }

    public static DocumentDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentDetails();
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
