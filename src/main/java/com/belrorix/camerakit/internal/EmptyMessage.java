/*
 * Component built around the default EmptyProtoMessage instance, with no state of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMessage extends BaseLensComponent {

    public EmptyMessage() {
        super(EmptyProtoMessage.getDefaultInstance());
    }
}
