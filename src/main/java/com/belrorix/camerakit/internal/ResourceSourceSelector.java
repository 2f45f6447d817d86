package com.belrorix.camerakit.internal;

public final class ResourceSourceSelector extends t84 {
    public static final ResourceSourceSelector INSTANCE = new ResourceSourceSelector();

    @Override
    public final ResourceUri b(Object receiver) {
        return ((LensDescriptorProvider) receiver).getDescriptor();
    }
}
