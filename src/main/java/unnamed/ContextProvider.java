package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.SessionModule;
import com.belrorix.camerakit.internal.ValueProvider5;

/**
 * The session's files, each read from the application context when asked: kind 0 the app vendor
 * id file, 1 the COF cache, 2 the session file, 3 the metrics file, 4 the response cache.
 */
public final class ContextProvider implements ValueProvider5 {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 0:
                return SessionModule.appVendorIdFile(context);
            case 1:
                return SessionModule.cofCacheFile(context);
            case 2:
                return SessionModule.sessionFile(context);
            case 3:
                return SessionModule.metricsFile(context);
            case 4:
                return SessionModule.responseCacheFile(context);
            default:
                throw new IllegalStateException("ContextProvider: no kind " + kind);
        }
    }
}
