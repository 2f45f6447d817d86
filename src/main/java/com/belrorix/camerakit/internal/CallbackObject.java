package com.belrorix.camerakit.internal;

import android.graphics.Canvas;

/** Draws one frame onto a canvas. */
public interface CallbackObject {
    void draw(Canvas canvas);
}
