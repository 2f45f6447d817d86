/*
 * Lazily builds a log message by passing CrashReporter.buildMessage a builder seeded with "Finish
 * ", the label and " with no exception". The text is assembled only when the message is invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.CrashReporter;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class FinishWithoutExceptionMessage extends Lambda implements Thunk {

    public final String label;

    @Override
    public final Object invoke() {
        return CrashReporter.buildMessage(new StringBuilder("Finish "), label, " with no exception");
    }

    public FinishWithoutExceptionMessage(String str) {
        super(0);
        this.label = str;
    }
}
