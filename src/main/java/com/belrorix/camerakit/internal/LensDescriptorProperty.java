/*
 * Singleton getter that casts its argument to LensDescriptorProvider and returns that provider's
 * descriptor.
 */
package com.belrorix.camerakit.internal;

public final class LensDescriptorProperty extends PropertyGetter {
    public static final LensDescriptorProperty INSTANCE = new LensDescriptorProperty();

    @Override
    public final MediaSource2 invokeGetter(Object obj) {
        return ((LensDescriptorProvider) obj).getDescriptor();
    }
}
