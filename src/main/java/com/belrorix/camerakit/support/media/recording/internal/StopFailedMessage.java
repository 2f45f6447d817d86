/*
 * Lazily builds "Failed to stop " plus its label; for example, the label "muxer" gives "Failed to
 * stop muxer".
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class StopFailedMessage extends Lambda implements Thunk {

    public final String label;

    @Override
    public final Object invoke() {
        return "Failed to stop " + label;
    }

    public StopFailedMessage(String str) {
        super(0);
        this.label = str;
    }
}
