package unnamed;

import com.belrorix.camerakit.internal.RequestIdInterceptor;
import com.belrorix.camerakit.internal.SessionModule;
import com.belrorix.camerakit.internal.ValueProvider5;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A value read when asked: kind 22 the current ranking data of a ranking interceptor, kind 23 the
 * next request id of a counter.
 */
public final class ProviderWrapper implements ValueProvider5 {
    public final Object source;
    public final int kind;

    public ProviderWrapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 22:
                return SessionModule.currentRankingData((RequestIdInterceptor) source);
            case 23:
                return SessionModule.nextSequence((AtomicLong) source);
            default:
                throw new IllegalStateException("ProviderWrapper: no kind " + kind);
        }
    }
}
