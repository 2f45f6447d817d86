/*
 * Wraps a reactive source with operational metrics reporting, choosing the wrapping by kind. Kind
 * 1 hands the reporter, clock and upstream to VendorIdUtils.applyMetricsReporting and returns its
 * result.
 */
package unnamed;

import com.belrorix.camerakit.internal.CompletionListener;
import com.belrorix.camerakit.internal.LensClock;
import com.belrorix.camerakit.internal.ReactiveSource;
import com.belrorix.camerakit.internal.ReactiveTransformer;
import com.belrorix.camerakit.internal.Reporter;
import com.belrorix.camerakit.internal.VendorIdUtils;

/** Adds operational metrics reporting to a source; kind 1 reports through the reporter, timed by the clock. */
public final class OperationalMetricsSource implements ReactiveTransformer {
    public final int kind;
    public final Reporter reporter;
    public final LensClock clock;

    public OperationalMetricsSource(int kind, Reporter reporter, LensClock clock) {
        this.kind = kind;
        this.reporter = reporter;
        this.clock = clock;
    }

    @Override
    public CompletionListener apply(ReactiveSource upstream) {
        switch (kind) {
            case 1:
                return VendorIdUtils.applyMetricsReporting(reporter, clock, upstream);
            default:
                // The kind is checked on each apply call, not in the constructor, so an unhandled
                // kind fails only when the transformer is applied to a source.
                throw new UnsupportedOperationException("OperationalMetricsSource kind " + kind);
        }
    }
}
