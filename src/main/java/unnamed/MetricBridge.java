/*
 * Routes a two-argument callback to a reporter by kind. Only kind 2 is handled: it passes the
 * reporter and the session details to SessionModule.reportDetails and returns that result.
 */
package unnamed;

import com.belrorix.camerakit.internal.Reporter;
import com.belrorix.camerakit.internal.SessionDetails;
import com.belrorix.camerakit.internal.SessionModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument callbacks into a reporter, by kind: 2 reports new session details as a business metric. */
public final class MetricBridge implements Function2 {
    public final Reporter reporter;
    public final int kind;

    public MetricBridge(Reporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Any kind other than 2 throws UnsupportedOperationException. For kind 2, the first
        // argument must be a Unit and the second a SessionDetails, or the casts fail.
        switch (kind) {
            case 2:
                return SessionModule.reportDetails(reporter, (Unit) first, (SessionDetails) second);
            default:
                throw new UnsupportedOperationException("MetricBridge kind " + kind);
        }
    }
}
