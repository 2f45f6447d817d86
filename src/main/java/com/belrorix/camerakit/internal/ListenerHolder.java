/*
 * Holds a SetPresenceContinuation in a final listener field set once at construction.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class ListenerHolder {
    public final SetPresenceContinuation listener;

    public ListenerHolder(Handler handler, SetPresenceContinuation setPresenceContinuation) {
        this.listener = setPresenceContinuation;
    }
}
