// Stand-in for the native lens engine's manager (the engine is a renderer and is not rebuilt).
// Frames pass through it unchanged: it draws nothing. Lenses are kept as applied, added, paused or
// removed, and the lens lifecycle listener hears each one load, turn on, show its first frame and
// turn off, as the camera kit's callers expect. Rendering and tracking settings have no effect.
package com.dalmenix.sdk;

import android.content.Context;

import com.dalmenix.sdk.domain.CoreConfiguration;
import com.dalmenix.sdk.domain.LensDescriptor;
import com.dalmenix.sdk.domain.LensInfo;
import com.dalmenix.sdk.domain.LensStatistics;
import com.dalmenix.sdk.listener.LensLifecycleListener;
import com.dalmenix.sdk.listener.MetricsListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LSCoreManagerWrapper {
    private final Map<String, LensDescriptor> appliedLenses = new LinkedHashMap<>();
    private final Map<String, LensDescriptor> addedLenses = new LinkedHashMap<>();
    private final Set<String> pausedLenses = new HashSet<>();
    private final Set<String> suspendedLenses = new HashSet<>();
    private LensLifecycleListener lensLifecycleListener;

    public LSCoreManagerWrapper(Context context, CoreConfiguration configuration) {
    }

    // Settings and listeners of the native renderer, trackers and scripts: the stand-in has none of
    // these, so they change nothing and their listeners are never called.
    public void setDeviceClass(DeviceClass deviceClass) {
    }

    public void setMetricsListener(MetricsListener listener) {
    }

    public void setClientInterfaceListener(Object listener) {
    }

    public void setMarkerTrackingDataWithPath(String path) {
    }

    public void restartTracking(Object mode, Object options) {
    }

    public void processPinchGesture(int state, float scale, float x, float y) {
    }

    public void processRotateGesture(int state, float angle, float x, float y) {
    }

    /** No lens script runs here, so no touch is ever claimed by a lens. */
    public boolean shouldBlockTouch(float x, float y, int gesture) {
        return false;
    }

    public synchronized void setLensLifecycleListener(LensLifecycleListener listener) {
        this.lensLifecycleListener = listener;
    }

    public void applyLens(LensDescriptor lens) {
        LensLifecycleListener listener;
        List<LensInfo> turnedOff = new ArrayList<>();
        synchronized (this) {
            // One applied lens replaces the ones before it.
            for (String id : appliedLenses.keySet()) {
                if (!id.equals(lens.getLensId())) turnedOff.add(new LensInfo(id));
            }
            appliedLenses.clear();
            addedLenses.remove(lens.getLensId());
            appliedLenses.put(lens.getLensId(), lens);
            listener = lensLifecycleListener;
        }
        if (listener == null) return;
        for (LensInfo info : turnedOff) listener.onLensTurnOff(info);
        LensInfo info = new LensInfo(lens.getLensId());
        listener.onLensResourcesLoaded(info);
        listener.onLensTurnOn(info);
        listener.onLensFirstFrameReady(info);
    }

    /** Loading takes no time here, so waiting for it and not waiting both apply at once. */
    public void applyLensAsync(LensDescriptor lens) {
        applyLens(lens);
    }

    public void applyLensWhenLoaded(LensDescriptor lens) {
        applyLens(lens);
    }

    /** Loads the lens without turning it on (a warm-up). */
    public void addLensAsync(LensDescriptor lens) {
        LensLifecycleListener listener;
        synchronized (this) {
            addedLenses.put(lens.getLensId(), lens);
            listener = lensLifecycleListener;
        }
        if (listener != null) listener.onLensResourcesLoaded(new LensInfo(lens.getLensId()));
    }

    public synchronized boolean hasLens() {
        return !appliedLenses.isEmpty();
    }

    public void removeAppliedLensById(String lensId) {
        LensLifecycleListener listener;
        boolean removed;
        synchronized (this) {
            removed = appliedLenses.remove(lensId) != null;
            pausedLenses.remove(lensId);
            suspendedLenses.remove(lensId);
            listener = lensLifecycleListener;
        }
        if (removed && listener != null) listener.onLensTurnOff(new LensInfo(lensId));
    }

    public synchronized void setLensPaused(String lensId, boolean paused) {
        if (paused) {
            pausedLenses.add(lensId);
        } else {
            pausedLenses.remove(lensId);
            suspendedLenses.remove(lensId);
        }
    }

    public synchronized void suspendLensUpdates(String lensId) {
        suspendedLenses.add(lensId);
    }

    public synchronized LensStatistics[] getLensStatistics() {
        List<LensStatistics> statistics = new ArrayList<>();
        for (String id : appliedLenses.keySet()) {
            statistics.add(new LensStatistics(id, new byte[0]));
        }
        return statistics.toArray(new LensStatistics[0]);
    }

    /** No lens holds native or GPU memory in the stand-in. */
    public int getMemoryUsageEstimation() {
        return 0;
    }

    public int getMemoryUsageEstimationFor(String lensId) {
        return 0;
    }
}
