package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Emits the device's orientation, as the mapper turns the sensor's angle into a value, each time
 * it changes; an unknown orientation (device lying flat) is not emitted.
 */
public final class OrientationSensorListener extends OrientationEventListener {
    public final v52 mapper;
    public final CreatedStreamEmitter emitter;

    public OrientationSensorListener(Context context, v52 mapper, CreatedStreamEmitter emitter) {
        super(context);
        this.mapper = mapper;
        this.emitter = emitter;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        ((SafeObserverEmitter) emitter).onNext(mapper.a(orientation));
    }
}
