package com.belrorix.camerakit.internal;

/**
 * The documents the legal prompt falls back on when its config lacks one of a type: a document of
 * that type with no link, label or details (the first commit gives no default addresses).
 */
public final class DefaultLegalDocuments {
    public static final LegalDocument TERMS_OF_SERVICE = new Default(LegalDocumentType.TERMS_OF_SERVICE);
    public static final LegalDocument PRIVACY_POLICY = new Default(LegalDocumentType.PRIVACY_POLICY);
    public static final LegalDocument LEARN_MORE = new Default(LegalDocumentType.LEARN_MORE);

    private DefaultLegalDocuments() {
    }

    static final class Default implements LegalDocument {
        final LegalDocumentType type;

        Default(LegalDocumentType type) {
            this.type = type;
        }

        @Override
        public LegalDocumentType getType() {
            return type;
        }

        @Override
        public String getUrl() {
            return null;
        }

        @Override
        public String getLabel() {
            return null;
        }

        @Override
        public MessageLite getDetails() {
            return null;
        }

        @Override
        public String toString() {
            return "LegalDocument(type=" + type + ")";
        }
    }
}
