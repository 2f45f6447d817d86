package com.belrorix.camerakit.internal;

import android.view.Display;

/**
 * Told of a display (short name: a).
 */
public interface rh5 {
    void a(Display display);
}
