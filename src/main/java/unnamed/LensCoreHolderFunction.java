package unnamed;

import com.belrorix.camerakit.internal.LensCoreHolder;
import com.belrorix.camerakit.internal.ValueProvider5;

/**
 * A LensCoreHolder's functions, told apart by kind: 0 disposes the disposables held per slot, 1
 * builds the holder's lens core.
 */
public final class LensCoreHolderFunction implements ValueProvider5 {
    public final LensCoreHolder owner;
    public final int kind;

    public LensCoreHolderFunction(LensCoreHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0:
                return LensCoreHolder.clearDisposables(this.owner);
            case 1:
                return LensCoreHolder.createLensCore(this.owner);
            default:
                throw new UnsupportedOperationException("LensCoreHolderFunction kind " + this.kind);
        }
    }
}
