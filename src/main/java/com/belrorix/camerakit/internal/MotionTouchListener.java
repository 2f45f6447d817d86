package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

import java.util.function.BiPredicate;

/**
 * A view touch listener that asks its test (view, event) whether the touch is consumed.
 */
public final class MotionTouchListener implements View.OnTouchListener {
    public final BiPredicate test;

    public MotionTouchListener(BiPredicate test) {
        Preconditions.checkNotNullParameter(test, "test");
        this.test = test;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.test.test(view, event);
    }
}
