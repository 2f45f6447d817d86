/*
 * Feeds an emitter with display rotation: Android calls onConfigurationChanged, and the listener
 * pushes the current rotation in degrees to the stream behind the emitter.
 */
package com.belrorix.camerakit.internal;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.Display;

/** Emits the display's rotation in degrees at each configuration change (0 without a display). */
public final class ComponentCallbacksListener implements ComponentCallbacks {
    public final CreatedStreamEmitter emitter;
    public final Display display;

    public ComponentCallbacksListener(CreatedStreamEmitter emitter, Display display) {
        this.emitter = emitter;
        this.display = display;
    }

    /**
     * A null display emits 0 rather than failing, and the emitter is cast to SafeObserverEmitter,
     * so it must be one at runtime or a ClassCastException follows.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ((SafeObserverEmitter) emitter).onNext(display != null ? OrientationUtils.rotationDegrees(display) : 0);
    }

    @Override
    public void onLowMemory() {
    }
}
