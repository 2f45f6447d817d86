package com.belrorix.camerakit.internal;

/**
 * A legal document the legal prompt links to: its type, link and label (null when it has none)
 * and details (null when none), as the legal prompt mapper hashes them.
 */
public interface LegalDocument {
    LegalDocumentType getType();

    String getUrl();

    String getLabel();

    MessageLite getDetails();
}
