package com.belrorix.camerakit.internal;

import android.view.Display;

/**
 * Takes the display a {@link DisplayProvider} provides.
 */
public interface DisplayCallback {
    void onDisplay(Display display);
}
