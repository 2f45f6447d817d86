/*
 * Passes one message type's default instance to BaseLensComponent and adds nothing.
 */
package com.belrorix.camerakit.internal;

public final class OtherSchemaHolder extends BaseLensComponent {

    public OtherSchemaHolder() {
        super(SnapcodeMessage.getDefaultInstance());
    }

}
