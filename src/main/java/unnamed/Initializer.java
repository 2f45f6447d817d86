package unnamed;

import kotlin.jvm.functions.Function0;

import com.belrorix.camerakit.internal.RootCertificates;

/**
 * Lazy initializers of the camera kit; kind 10 builds the trust store of the pinned root
 * certificates ({@link RootCertificates#certificateLock}).
 */
public final class Initializer implements Function0<Object> {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return RootCertificates.createTrustStore();
            default:
                throw new UnsupportedOperationException("Initializer kind " + this.kind);
        }
    }
}
