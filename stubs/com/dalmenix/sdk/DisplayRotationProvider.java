// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// a source of display rotation updates for the engine's trackers.
package com.dalmenix.sdk;

import java.io.Closeable;

public interface DisplayRotationProvider {
    interface DisplayRotationListener {
        void onDisplayRotationChanged(int rotation);
    }

    /** Closing the result ends the updates. */
    Closeable subscribeToRotationUpdates(DisplayRotationListener listener);
}
