/*
 * Builds a business metric reporter for each vendor id it is invoked with. The constructor
 * captures the session id, user agent, event reporter, two providers and a request counter. Invoke
 * passes them, with the id, unchanged to SessionModule.createRankingReporter.
 */
package unnamed;

import com.belrorix.camerakit.internal.RankingHolder;
import com.belrorix.camerakit.internal.Reporter;
import com.belrorix.camerakit.internal.SessionModule;
import com.belrorix.camerakit.internal.UserAgent;
import com.belrorix.camerakit.internal.ValueProvider5;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

/** Makes the session's business metric reporter for an app vendor id (SessionModule.createRankingReporter). */
public final class ClientSession implements Function1 {
    public final String sessionId;
    public final UserAgent userAgent;
    public final Reporter businessMetricWrapperEventReporter;
    public final ValueProvider5 networkTransportProvider;
    public final ValueProvider5 rankingDataProvider;
    /**
     * The same AtomicLong is passed on every invoke, so all reporters built by one instance
     * receive one counter.
     */
    public final AtomicLong requestIds;

    public ClientSession(String sessionId, UserAgent userAgent, Reporter businessMetricWrapperEventReporter, ValueProvider5 networkTransportProvider, ValueProvider5 rankingDataProvider, AtomicLong requestIds) {
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.businessMetricWrapperEventReporter = businessMetricWrapperEventReporter;
        this.networkTransportProvider = networkTransportProvider;
        this.rankingDataProvider = rankingDataProvider;
        this.requestIds = requestIds;
    }

    @Override
    public Object invoke(Object vendorId) {
        // The argument must be a RankingHolder; anything else throws ClassCastException before a
        // reporter is made.
        return SessionModule.createRankingReporter(sessionId, userAgent, businessMetricWrapperEventReporter, networkTransportProvider, rankingDataProvider, requestIds, (RankingHolder) vendorId);
    }
}
