/*
 * Builds a new `PreviewPipeline` on every `get` call from three values fetched at that moment:
 * camera properties from a source, size properties from a provider, and screen zones taken from a
 * supplier's stored value. The size and zone values must be non-null. The camera properties value
 * is passed on without a check.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class CameraLayoutProvider implements Provider {

    public final CameraPropertiesSource cameraProperties;
    public final Provider cameraSizeProperties;
    public final InstanceSupplier cameraScreenZones;

    public CameraLayoutProvider(CameraPropertiesSource cameraProperties,
                         InstanceSupplier cameraSizeProperties, InstanceSupplier cameraScreenZones) {
        this.cameraProperties = cameraProperties;
        this.cameraSizeProperties = cameraSizeProperties;
        this.cameraScreenZones = cameraScreenZones;
    }

    @Override
    public final Object get() {
        Completable cameraPropertiesObservable = (Completable) cameraProperties.get();
        Completable cameraSizePropertiesObservable = (Completable) cameraSizeProperties.get();
        // Reads the supplier's `value` field directly rather than calling a getter, so it sees
        // whatever the field holds at this moment.
        Completable cameraScreenZonesObservable = (Completable) cameraScreenZones.value;
        Preconditions.checkNotNullParameter(cameraSizePropertiesObservable, "cameraSizeProperties");
        Preconditions.checkNotNullParameter(cameraScreenZonesObservable, "cameraScreenZones");
        return new PreviewPipeline(cameraPropertiesObservable, cameraSizePropertiesObservable,
                cameraScreenZonesObservable);
    }
}
