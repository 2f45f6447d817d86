package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.MetricsRemoteApiServiceFactory;
import com.belrorix.camerakit.internal.MetricsReportingRemoteApiService;
import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * A response consumer of several merged lambdas, chosen by kind. The first commit makes only kind
 * 1: MetricsReportingRemoteApiService's wrapper of the caller's response consumer, which hands the
 * response on and then counts it by status. Any other kind has no body in the first commit and
 * fails plainly.
 */
public final class ResponseMetricsCallback implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResponseMetricsCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        if (this.kind == 1) {
            MetricsReportingRemoteApiService.deliverResponse((Consumer) this.first,
                    (MetricsRemoteApiServiceFactory) this.second, (LensesComponent.RemoteApiService.Response) value);
            return;
        }
        throw new UnsupportedOperationException("ResponseMetricsCallback kind " + this.kind + ": the first commit holds no body for it");
    }
}
