package com.belrorix.camerakit.internal;

public final class ModelSchemaHolder extends BaseLensComponent {
    public ModelSchemaHolder() {
        super(ModelSchema.getDefaultInstance());
    }
}
