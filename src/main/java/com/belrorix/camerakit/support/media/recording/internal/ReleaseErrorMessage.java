/*
 * Lazily builds a log message by passing CrashReporter.buildMessage an empty builder, the label
 * and " release error". The text is assembled only when the message is invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.CrashReporter;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class ReleaseErrorMessage extends Lambda implements Thunk {

    public final String label;

    @Override
    public final Object invoke() {
        return CrashReporter.buildMessage(new StringBuilder(), label, " release error");
    }

    public ReleaseErrorMessage(String str) {
        super(0);
        this.label = str;
    }
}
