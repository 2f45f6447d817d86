package com.belrorix.camerakit.internal;

public final class LensSchemaHolder extends BaseLensComponent {
    public LensSchemaHolder() {
        super(LensSchema.getDefaultInstance());
    }
}
