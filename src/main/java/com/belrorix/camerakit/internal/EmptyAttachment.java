package com.belrorix.camerakit.internal;

/** The attachment of a layer with no widgets: holds nothing. */
public enum EmptyAttachment implements Attachment {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
