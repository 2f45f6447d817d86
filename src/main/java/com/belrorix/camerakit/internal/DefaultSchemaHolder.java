/*
 * BaseLensComponent built around the EmptyProtoMessage default instance that adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchemaHolder extends BaseLensComponent {
    public DefaultSchemaHolder() {
        super(EmptyProtoMessage.getDefaultInstance());
    }
}
