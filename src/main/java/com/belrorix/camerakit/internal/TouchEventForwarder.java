/*
 * Models that reach accept are passed on to the wrapped consumer. NoOpDisposable models go through
 * unchanged. TouchHandlerModel models get their handler wrapped so that a false result forwards
 * the event to the view. Any other kind ends in throwUnreachable.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

import unnamed.MediaSdkAdapter;

/**
 * Wraps touch handlers so that touch events they do not handle are dispatched to the given view.
 */

public final class TouchEventForwarder implements TouchModelConsumer {
    public final TouchModelConsumer touchView;
    public final View view;

    public TouchEventForwarder(TouchModelConsumer touchView, View view) {
        Preconditions.checkNotNullParameter(touchView, "touchView");
        this.touchView = touchView;
        this.view = view;
    }

    public final void handleModel(DisposableKind touchConsumer) {
        Preconditions.checkNotNullParameter(touchConsumer, "model");
        if (touchConsumer instanceof NoOpDisposable) {
            this.touchView.accept(touchConsumer);
        } else if (touchConsumer instanceof TouchHandlerModel) {
            PromptCallback function2 = ((TouchHandlerModel) touchConsumer).touchHandler;
            // The wrapper captures the original handler, so the new model never calls itself.
            PromptCallback function22 = (touchedView, event) -> dispatchTouchEvent(function2, this,
                    (View) touchedView, (MotionEvent) event);
            Preconditions.checkNotNullParameter(function22, "touchHandler");
            TouchHandlerModel touchConsumer2 = new TouchHandlerModel(function22);
            this.touchView.accept(touchConsumer2);
        } else {
            MediaSdkAdapter.throwUnreachable();
        }
    }

    @Override
    public final void accept(Object object) {
        DisposableKind model = (DisposableKind) object;
        handleModel(model);
    }

    public static final boolean dispatchTouchEvent(PromptCallback function2, TouchEventForwarder tef, View view, MotionEvent motionEvent) {
        Preconditions.checkNotNullParameter(view, "view");
        Preconditions.checkNotNullParameter(motionEvent, "motionEvent");
        // For example, if the original handler returns false for a down event, the view receives
        // that event and the wrapper still returns true; a null result throws on unboxing.
        if (!(Boolean) function2.invoke(view, motionEvent)) {
            tef.view.dispatchTouchEvent(motionEvent);
        }
        // Always returns true, so whatever receives the wrapped handler sees every event as
        // handled.
        return true;
    }

}
