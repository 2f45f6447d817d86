package com.belrorix.camerakit.internal;

public abstract class LensDescriptorProvider {
    /**
     * Each subclass supplies its LensDescriptor here; this class adds nothing else.
     */
    public abstract MediaSource2 getDescriptor();
}
