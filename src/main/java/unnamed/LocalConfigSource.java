package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

import com.belrorix.camerakit.internal.CachedConfigurationProvider;
import com.belrorix.camerakit.internal.SpinData;

/**
 * A call selected by {@link #kind}: kind 16 reads the configs cached in a file (an empty configs
 * message when there is none).
 */
public final class LocalConfigSource implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public LocalConfigSource(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 16:
                return CachedConfigurationProvider.loadCached((File) first, (SpinData) second);
            default:
                throw new UnsupportedOperationException("LocalConfigSource kind " + kind);
        }
    }
}
