/*
 * Helpers that turn display rotation and orientation-sensor readings into stream values.
 * getDefaultDisplay and rotationDegrees read the current rotation in degrees.
 * observeDisplayRotation emits that rotation once, then registers component callbacks for later
 * changes. observeOrientation enables an OrientationSensorListener, or calls the emitter's a()
 * when orientation cannot be detected. observeRotations and orientationAngles build streams from
 * DisplayRotationSubscribe and MultiCallbackAdapter; unregisterCallbacks and stopOrientation
 * release what was registered.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import unnamed.DisplayRotationSubscribe;
import unnamed.MultiCallbackAdapter;
import unnamed.PairCaptureAction;
import unnamed.SingleCaptureAction;
import unnamed.StateChecks;

public abstract class OrientationUtils {
    public static final Display getDefaultDisplay(Context context) {
        en2.d(context, "<this>");
        Object systemService = context.getSystemService("window");
        // Returns null rather than throwing when the window service is absent or is not a
        // WindowManager.
        WindowManager manager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        if (manager != null) {
            return manager.getDefaultDisplay();
        }
        return null;
    }
    public static final int rotationDegrees(Display display) {
        en2.d(display, "<this>");
        // Maps the Surface rotation constants 0 to 3 to quarter turns; for example, 1 gives 90
        // degrees and 3 gives 270.
        switch (display.getRotation()) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                // Any other value goes to failWithValue; if that call returns, 0 is used.
                StateChecks.failWithValue(display.getRotation(), "Unexpected Surface rotation: ");
                return 0;
        }
    }
    public static final void observeDisplayRotation(Context context, CreatedStreamEmitter emitter) {
        en2.d(emitter, "emitter");
        Display display = getDefaultDisplay(context);
        // The display is read from the original context, but callbacks are registered on its base
        // context when it has one. That same context is then passed to PairCaptureAction.
        ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
        if (wrapper != null) {
            Context baseContext = wrapper.getBaseContext();
            if (baseContext != null) {
                context = baseContext;
            }
        }
        // With no display, the first emitted value is 0 degrees.
        Integer rotation = display != null ? rotationDegrees(display) : 0;
        SafeObserverEmitter observer = (SafeObserverEmitter) emitter;
        // The current rotation is emitted before callbacks are registered, so a subscriber gets a
        // value immediately.
        observer.a(rotation);
        ComponentCallbacksListener listener = new ComponentCallbacksListener(emitter, display);
        context.registerComponentCallbacks(listener);
        PairCaptureAction action = new PairCaptureAction(1, context, listener);
        en2.d(action, "action");
        AtomicDisposables.b(observer, new z2(action));
    }
    public static final void observeOrientation(Context context, v52 mapper, CreatedStreamEmitter emitter) {
        en2.d(emitter, "emitter");
        OrientationEventListener listener = new OrientationSensorListener(context, mapper, emitter);
        // The listener is enabled and given to the emitter only when it can detect orientation;
        // otherwise nothing is registered and the emitter's a() is called.
        if (listener.canDetectOrientation()) {
            listener.enable();
            SingleCaptureAction action = new SingleCaptureAction(listener, 4);
            en2.d(action, "action");
            z2 subscriptionWrapper = new z2(action);
            AtomicDisposables.b((SafeObserverEmitter) emitter, subscriptionWrapper);
            return;
        }
        ((SafeObserverEmitter) emitter).a();
    }
    public static final rv3 observeRotations(Context context) {
        return AbstractStream.a(new DisplayRotationSubscribe(context))
                .d()
                .g()
                .i();
    }
    public static final Completable orientationAngles(Context context, v52 orientationToRotationMapper) {
        en2.d(orientationToRotationMapper, "orientationToRotationMapper");
        return AbstractStream.a((StreamOnSubscribe) new MultiCallbackAdapter(8, context, orientationToRotationMapper))
                .d();
    }
    /**
     * Each release helper returns pd5.a after undoing its registration.
     */
    public static final pd5 unregisterCallbacks(Context context, ComponentCallbacksListener componentCallbacksListener) {
        context.unregisterComponentCallbacks(componentCallbacksListener);
        return pd5.a;
    }
    public static final pd5 stopOrientation(OrientationSensorListener listener) {
        listener.disable();
        return pd5.a;
    }
}
