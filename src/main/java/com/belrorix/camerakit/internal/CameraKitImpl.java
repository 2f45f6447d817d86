/*
 * Builds a media3 DefaultBandwidthMeter once in its constructor and forwards each BandwidthMeter
 * method to it, so estimates and event listeners all live in that one meter.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.util.Clock;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.Map;

/**
 * The bandwidth meter the camera kit's players share ({@link CameraKitBuilder#getInstance}): media3's
 * default meter, with the given initial estimates by network type, sliding window weight, clock and
 * reset on network type change.
 */
public final class CameraKitImpl implements BandwidthMeter {
    /**
     * A static slot for a shared instance; nothing in this class assigns it.
     */
    public static CameraKitImpl instance;

    public final DefaultBandwidthMeter meter;

    public CameraKitImpl(Context context, Map<Integer, Long> bitrateEstimates, int maxWeight, Clock clock,
            boolean resetOnNetworkChange) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context)
                .setSlidingWindowMaxWeight(maxWeight)
                .setClock(clock)
                .setResetOnNetworkTypeChange(resetOnNetworkChange);
        // Each map entry sets the starting estimate, in bits per second, for one network type;
        // types absent from the map keep the builder's defaults.
        for (Map.Entry<Integer, Long> estimate : bitrateEstimates.entrySet()) {
            builder.setInitialBitrateEstimate(estimate.getKey(), estimate.getValue());
        }
        this.meter = builder.build();
    }

    @Override
    public long getBitrateEstimate() {
        // Answers the meter's current estimate, which starts from the initial value for the active
        // network type until transfers have been measured.
        return meter.getBitrateEstimate();
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        return meter.getTimeToFirstByteEstimateUs();
    }

    @Override
    public TransferListener getTransferListener() {
        return meter.getTransferListener();
    }

    @Override
    public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(BandwidthMeter.EventListener eventListener) {
        meter.removeEventListener(eventListener);
    }
}
