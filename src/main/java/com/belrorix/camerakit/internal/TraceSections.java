/*
 * Wraps android.os.Trace section calls so that they do nothing below SDK 18. Every beginTrace
 * needs a matching endTrace on the same thread.
 */
package com.belrorix.camerakit.internal;

import android.os.Trace;

public abstract class TraceSections {
    public static void beginTrace(String sectionName) {
        if (PlatformUtil.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTrace() {
        if (PlatformUtil.SDK_INT >= 18) {
            Trace.endSection();
        }
    }
}
