package com.belrorix.camerakit.internal;

/**
 * The kinds of legal document; numbers are the wire values of a document's type field.
 */
public enum LegalDocumentType {
    TERMS_OF_SERVICE(0),
    PRIVACY_POLICY(1),
    LEARN_MORE(2),
    UNRECOGNIZED(-1);

    public final int number;

    LegalDocumentType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    public static LegalDocumentType forNumber(int number) {
        for (LegalDocumentType type : values()) {
            if (type.number == number && type != UNRECOGNIZED) {
                return type;
            }
        }
        return UNRECOGNIZED;
    }
}
