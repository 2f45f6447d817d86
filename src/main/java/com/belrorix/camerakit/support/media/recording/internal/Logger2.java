package com.belrorix.camerakit.support.media.recording.internal;

import android.util.Log;

/**
 * The logger the scheduler threads report through.
 */
public final class Logger2 {
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public final void log(String message) {
        Log.d(tag, message);
    }
}
