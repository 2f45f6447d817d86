package com.belrorix.camerakit.internal;

import android.content.Context;

import androidx.media3.common.util.Clock;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of the bandwidth meter that {@link CameraKitBuilder#getInstance} makes once: initial
 * bitrate estimates by network type (none set here: media3 picks them by the device's country), a
 * sliding window weight of 2000, the system clock, and a reset when the network type changes.
 */
public final class ComponentsFactory {
    public final Context context;
    public final Map<Integer, Long> bitrateEstimates;
    public final int maxWeight;
    public final Clock clock;
    public final boolean resetOnNetworkChange;

    public ComponentsFactory(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        this.bitrateEstimates = new HashMap<>();
        this.maxWeight = 2000;
        this.clock = Clock.DEFAULT;
        this.resetOnNetworkChange = true;
    }
}
