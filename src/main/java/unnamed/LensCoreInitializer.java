/*
 * Supplies, through invoke, one of two lazily built parts of a DefaultLensCore. Kind 0 calls
 * createEventSource and kind 1 calls createLensCore, each with the owner cast to DefaultLensCore.
 * The cast happens on each call, so an owner of any other type fails at invoke time with a
 * ClassCastException.
 */
package unnamed;

import com.belrorix.camerakit.internal.DefaultLensCore;

import kotlin.jvm.functions.Function0;

/**
 * Builds a DefaultLensCore's lazy parts, told apart by kind: 0 its event stream, 1 its lens
 * session.
 */
public final class LensCoreInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LensCoreInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultLensCore.createEventSource((DefaultLensCore) this.owner);
            case 1:
                return DefaultLensCore.createLensCore((DefaultLensCore) this.owner);
            default:
                // Any kind other than 0 or 1 throws, naming the kind.
                throw new UnsupportedOperationException("LensCoreInitializer kind " + this.kind);
        }
    }
}
