package unnamed;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.SessionModule;

/** Kind 2: closes the session when an error says the application is not authorized. */
public final class ConsumerWrapper implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ConsumerWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("ConsumerWrapper: no kind " + kind);
        }
        SessionModule.closeOnUnauthorized((Session) target, (Throwable) value);
    }
}
