package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Asked first for each touch on the preview: true when it handled the event itself.
 */
public interface TouchInterceptor {
    boolean intercept(View view, MotionEvent event);
}
