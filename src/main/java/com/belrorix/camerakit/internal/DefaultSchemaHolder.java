package com.belrorix.camerakit.internal;

public final class DefaultSchemaHolder extends BaseLensComponent {
    public DefaultSchemaHolder() {
        super(DefaultProtoMessage2.getDefaultInstance());
    }
}
