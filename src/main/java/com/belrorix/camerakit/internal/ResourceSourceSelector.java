/*
 * Property getter that returns a LensDescriptorProvider's descriptor; the receiver must be of that
 * type or the cast fails.
 */
package com.belrorix.camerakit.internal;

public final class ResourceSourceSelector extends PropertyGetter {
    public static final ResourceSourceSelector INSTANCE = new ResourceSourceSelector();

    @Override
    public final MediaSource2 get(Object receiver) {
        return ((LensDescriptorProvider) receiver).getDescriptor();
    }
}
