/*
 * Each closed call becomes one DiagnosticsRecord for the reporter, stamped with the call's start
 * time rather than its close time.
 */
package com.belrorix.camerakit.internal;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

/** Records each remote call of a debug application: its method, status and latency. */
public final class DiagnosticsInterceptor extends CallCloseInterceptor {
    public final Reporter diagnosticsRecordEventReporter;

    public DiagnosticsInterceptor(Reporter diagnosticsRecordEventReporter) {
        Preconditions.checkNotNullParameter(diagnosticsRecordEventReporter, "diagnosticsRecordEventReporter");
        this.diagnosticsRecordEventReporter = diagnosticsRecordEventReporter;
    }

    @Override
    protected void onCallClosed(MethodDescriptor method, long startMillis, long durationMillis, Status status) {
        // The name is the full method name. The detail is the status code, the duration and any
        // description: an UNAVAILABLE call of 1200 ms with description "io" gives "UNAVAILABLE in
        // 1200ms: io", and an OK call of 42 ms with no description gives "OK in 42ms".
        diagnosticsRecordEventReporter.report(new DiagnosticsRecord(method.getFullMethodName(), status.getCode() + " in " + durationMillis + "ms" + (status.getDescription() != null ? ": " + status.getDescription() : ""), startMillis));
    }
}
