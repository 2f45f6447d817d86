package com.belrorix.camerakit.internal;

/** The kinds of buttons, each one instance (see AttachmentButtonType). */
public abstract class ButtonType {
}
