/*
 * Rewrites MotionEvents so their down time equals the event time of the most recent ACTION_DOWN
 * this adapter has seen, and returns a new event each time. On API 34 and later, when
 * MotionEvent.setDownTime is found by reflection, it copies the event with obtain and sets the
 * down time reflectively. Otherwise it rebuilds the event from its pointer data with
 * MotionEvent.obtain. The reflective lookup runs lazily and at most once through the shared
 * downTimeMethod.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;
import android.view.MotionEvent;

import java.lang.reflect.Method;

public final class MotionEventDownTimeAdapter implements ResultCallback3 {
    /**
     * Starts at 0, so events processed before any ACTION_DOWN get a down time of 0. It is updated
     * in place by every call to withDownTime.
     */
    public long lastDownTime;
    public final LazyValue downTimeMethod;

    public MotionEventDownTimeAdapter() {
        // `MotionEvent.setDownTime` is looked up on first use
        ValueProvider5 initializer = MotionEventDownTimeAdapter::findSetDownTimeMethod;
        this.downTimeMethod = CheckedFactory.createLazy(initializer, "initializer", initializer);
    }

    public final MotionEvent withDownTime(MotionEvent event) {
        Preconditions.checkNotNullParameter(event, "event");
        // get `downMotionEvent` time from the event:
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down time is recorded before the event is rebuilt, so an ACTION_DOWN event gets
            // its own event time as its down time.
            lastDownTime = event.getEventTime();
        }
        // Android 14+ has `MotionEvent.setDownTime` method available
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                || this.downTimeMethod.getValue() == null
                ? refreshDeprecatedEvent(event)
                : refreshSystemEvent(event);
    }

    @Override
    public final Object invoke(Object o) {
        return withDownTime((MotionEvent) o);
    }

    /**
     * Copies every pointer's properties and coordinates into fresh arrays. It then obtains a new
     * event that keeps the action, state, precision, device, edge flags, source and flags, but
     * uses lastDownTime as its down time. The returned event comes from MotionEvent.obtain, so the
     * caller owns it and the input event is left unchanged.
     */
    private MotionEvent refreshDeprecatedEvent(MotionEvent event) {
        final MotionEvent.PointerProperties[] pointerProperties = new MotionEvent.PointerProperties[event.getPointerCount()];
        final MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[event.getPointerCount()];
        for (int pointerIndex = 0, n = event.getPointerCount(); pointerIndex < n; pointerIndex++) {
            MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
            event.getPointerProperties(pointerIndex, properties);
            pointerProperties[pointerIndex] = properties;
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            event.getPointerCoords(pointerIndex, coords);
            pointerCoords[pointerIndex] = coords;
        }
        MotionEvent refreshed = MotionEvent.obtain(
                lastDownTime,
                event.getEventTime(),
                event.getAction(),
                event.getPointerCount(),
                pointerProperties,
                pointerCoords,
                event.getMetaState(),
                event.getButtonState(),
                event.getXPrecision(),
                event.getYPrecision(),
                event.getDeviceId(),
                event.getEdgeFlags(),
                event.getSource(),
                event.getFlags()
        );
        Preconditions.checkNotNullValue(refreshed, "obtain(...)");
        return refreshed;
    }

    /**
     * Makes a full copy with obtain(event) and then overwrites the down time on the copy only. If
     * the method were null, the copy would keep its original down time.
     */
    private MotionEvent refreshSystemEvent(MotionEvent event) {
        MotionEvent refreshed = MotionEvent.obtain(event);
        Method method = (Method) downTimeMethod.getValue();
        if (method != null) {
            try {
                method.invoke(refreshed, lastDownTime);
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
        Preconditions.checkNotNull(refreshed);
        return refreshed;
    }

    /**
     * Returns null on any lookup failure, which routes withDownTime to the rebuild path.
     */
    public static Method findSetDownTimeMethod() {
        try {
            return MotionEvent.class.getMethod("setDownTime", new Class[]{long.class});
        } catch (Throwable ignored) {
            return null;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the checked exception passes through undeclared.
        throw (T) thrown;
    }
}
