/*
 * Thunk whose invoke() returns Boolean.FALSE on every call. Its only check is getClass() on its
 * AudioSource, which throws NullPointerException when the source is null.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class ReturnFalseAction extends Lambda implements Thunk {

    public final AudioSource source;

    @Override
    public final Object invoke() {
        source.getClass();
        return Boolean.FALSE;
    }

    public ReturnFalseAction(AudioSource audioSource) {
        super(0);
        this.source = audioSource;
    }
}
