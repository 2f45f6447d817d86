/*
 * Acts as a one-argument callback on a remote call's grpc Status, with kind choosing what runs;
 * for kind 16 it hands the error handler, user agent and status to
 * SessionModule.reportUnauthorized and returns that call's result.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.SessionModule;
import com.belrorix.camerakit.internal.UserAgent;

import io.grpc.Status;

import kotlin.jvm.functions.Function1;

/** Callbacks on a remote call's status, by kind: 16 reports an unauthorized application to the error handler. */
public final class ErrorCallbackInterceptor implements Function1 {
    public final int kind;
    public final Consumer errorHandler;
    public final UserAgent userAgent;

    public ErrorCallbackInterceptor(int kind, Consumer errorHandler, UserAgent userAgent) {
        this.kind = kind;
        this.errorHandler = errorHandler;
        this.userAgent = userAgent;
    }

    @Override
    public Object invoke(Object status) {
        switch (kind) {
            case 16:
                return SessionModule.reportUnauthorized(errorHandler, userAgent, (Status) status);
            default:
                // Any other kind throws UnsupportedOperationException naming the kind, so a wrong
                // kind fails only at the first invocation, not at construction.
                throw new UnsupportedOperationException("ErrorCallbackInterceptor kind " + kind);
        }
    }
}
