/*
 * A singleton ButtonType whose toString always yields the fixed text AttachmentButton.
 */
package com.belrorix.camerakit.internal;

public final class AttachmentButtonType extends ButtonType {
    public static final AttachmentButtonType INSTANCE = new AttachmentButtonType();

    @Override
    public final String toString() {
        return "AttachmentButton";
    }
}
