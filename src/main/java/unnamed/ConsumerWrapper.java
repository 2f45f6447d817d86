/*
 * A camera-kit consumer that, for kind 2, treats its target as a Session and its value as a
 * Throwable and passes both to SessionModule.closeOnUnauthorized. Any other kind throws.
 */
package unnamed;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.SessionModule;

import java.io.IOException;
import java.io.UncheckedIOException;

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
        // closeOnUnauthorized declares IOException, which accept cannot throw, so it is rethrown
        // unchecked with the original as the cause.
        try {
            SessionModule.closeOnUnauthorized((Session) target, (Throwable) value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
