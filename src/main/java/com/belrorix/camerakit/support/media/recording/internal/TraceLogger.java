/*
 * Tracing facade whose methods carry TraceMethod. In the bodies shown, each method only rejects a
 * null string with NullPointerException and records nothing itself.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import com.belrorix.tracing.annotation.TraceMethod;

import java.util.Objects;

import unnamed.Instrumented;

public final class TraceLogger {

    @TraceMethod
    public int findSection(String str) {
        Objects.requireNonNull(str);
        // Every name gives -1, whatever sections have been set.
        return -1;
    }

    @TraceMethod
    public void setSection(String str, int i) {
        Objects.requireNonNull(str);
    }

    @Instrumented
    @TraceMethod
    public void begin(String str) {
        Objects.requireNonNull(str);
    }

    @Instrumented
    @TraceMethod
    public void end(String str) {
        Objects.requireNonNull(str);
    }

    @TraceMethod
    public void trace(String str) {
        Objects.requireNonNull(str);
    }

    @TraceMethod
    public void traceEvent(String str) {
        Objects.requireNonNull(str);
    }

    @TraceMethod
    public void beginSection(String str) {
        Objects.requireNonNull(str);
    }

    @TraceMethod
    public void record(String str) {
        Objects.requireNonNull(str);
    }
}
