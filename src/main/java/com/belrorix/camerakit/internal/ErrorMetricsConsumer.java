/*
 * Turns each Throwable it receives into two metric reports that share one timestamp: a counter
 * sent to the operation reporter and a launch record sent to the business reporter. The error's
 * class picks a category string, and only lens failures also supply an ID.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.TimeUnit;

/**
 * {@link Consumer} that reports details about the provided {@link Throwable} to metric reporters.
 */
public final class ErrorMetricsConsumer implements Consumer {
    public final Reporter operationMetricEventReporter;
    public final Reporter businessMetricEventReporter;

    public ErrorMetricsConsumer(Reporter reporter, Reporter reporter2) {
        Preconditions.checkNotNull(reporter, "operationMetricEventReporter");
        Preconditions.checkNotNull(reporter2, "businessMetricEventReporter");
        this.operationMetricEventReporter = reporter;
        this.businessMetricEventReporter = reporter2;
    }

    @Override
    public final void accept(Object obj) {
        String str;
        String str2;
        Throwable th2 = (Throwable) obj;
        Preconditions.checkNotNull(th2, "error");
        Preconditions.checkNotNull(TimeUnit.MILLISECONDS, "timeUnit");
        long currentTimeMillis = System.currentTimeMillis();
        // The types are checked in order and the first match wins; any type not listed falls
        // through to "unexpected".
        if (th2 instanceof UnauthorizedApplicationException) {
            str = "unauthorized";
        } else if (th2 instanceof ImageProcessor.Failure.Graphics) {
            str = "graphics_failure";
        } else if (th2 instanceof LensesComponent.Processor.Failure.Lens) {
            str = "lens_error";
        } else if (th2 instanceof LensesComponent.Processor.Failure.Internal) {
            str = "internal_error";
        } else {
            str = th2 instanceof LensesComponent.Processor.Failure.LibraryLoading ? "library_loading" : "unexpected";
        }
        if (th2 instanceof LensesComponent.Processor.Failure.Lens) {
            str2 = ((LensesComponent.Processor.Failure.Lens) th2).getId();
        } else {
            str2 = null;
        }
        Reporter reporter = this.operationMetricEventReporter;
        // For example, a lens failure yields the counter name "handled_exception.lens_error" with
        // a count of 1.
        String concat = "handled_exception.".concat(String.valueOf(str));
        Preconditions.checkNotNull(concat, "name");
        reporter.report(new CounterMetric(concat, currentTimeMillis, 1L));
        // The message is null for throwables created without one, and the ID is null unless the
        // error is a lens failure.
        this.businessMetricEventReporter.report(new LaunchMetric(currentTimeMillis, str, str2, th2.getMessage()));
    }
}
