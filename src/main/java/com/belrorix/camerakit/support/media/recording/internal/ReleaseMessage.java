/*
 * Lazy log text for releasing one named component, for example "release Muxer" for the name Muxer.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class ReleaseMessage extends Lambda implements Thunk {

    public final String name;

    public ReleaseMessage(String str) {
        super(0);
        this.name = str;
    }

    @Override
    public final Object invoke() {
        return "release " + this.name;
    }
}
