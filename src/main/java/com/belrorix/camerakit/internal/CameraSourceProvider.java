/*
 * Provider that, on each get, returns the Source from a ServiceGraph's sourceProvider after
 * passing it through checkNotNullFromProvides.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Source;

public final class CameraSourceProvider implements InstanceProvider {
    public final ServiceGraphBase cameraHolder;

    public CameraSourceProvider(ServiceGraphBase cameraHolder) {
        this.cameraHolder = cameraHolder;
    }

    @Override
    public final Object get() {
        // If cameraHolder is not a ServiceGraph at runtime, this cast throws ClassCastException.
        return (Source) NullChecks.checkNotNullFromProvides((Source) ((ServiceGraph) this.cameraHolder).sourceProvider.get());
    }
}
