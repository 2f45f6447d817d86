/*
 * Callback that records a throwable in the recorder's errors collection and answers TRUE for every
 * input; a null argument fails with NullPointerException before anything is added.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorCollector extends Lambda implements Function1 {

    public final MediaRecorderImpl recorder;

    public ErrorCollector(MediaRecorderImpl mediaRecorderImpl) {
        super(1);
        this.recorder = mediaRecorderImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        th.getClass();
        this.recorder.errors.add(th);
        return Boolean.TRUE;
    }
}
