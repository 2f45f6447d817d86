package com.belrorix.camerakit.internal;

/**
 * One legal document (terms, privacy policy, learn more) of the legal prompt config: its type,
 * link, label and details, as the legal prompt mapper reads them. Anything else it holds on the
 * wire is kept as unknown fields and written back unchanged.
 */
public final class Document extends GeneratedMessageLite implements LegalDocument {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    public static final int LABEL_FIELD_NUMBER = 3;
    public static final int DETAILS_FIELD_NUMBER = 4;

    private static final Document DEFAULT_INSTANCE = new Document();

    private int type_;
    private String url_ = "";
    private String label_ = "";
    private DocumentDetails details_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
    }

    public static Document getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final LegalDocumentType getType() {
        return LegalDocumentType.forNumber(type_);
    }

    @Override
    public final String getUrl() {
        return url_;
    }

    @Override
    public final String getLabel() {
        return label_;
    }

    /** The details message; its default instance when the document carries none. */
    @Override
    public final MessageLite getDetails() {
        return details_ == null ? DocumentDetails.getDefaultInstance() : details_;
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
