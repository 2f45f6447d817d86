package unnamed;

import com.belrorix.camerakit.internal.SessionModule;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Kind 11: the view stub the session's options name, if it can be inflated (else null). */
public final class ExternalOptionsSupplier implements Callable<Object> {
    public final AtomicReference externalOptions;
    public final int kind;

    public ExternalOptionsSupplier(AtomicReference externalOptions, int kind) {
        this.externalOptions = externalOptions;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 11) {
            throw new IllegalStateException("ExternalOptionsSupplier: no kind " + kind);
        }
        return SessionModule.findViewStub(externalOptions);
    }
}
