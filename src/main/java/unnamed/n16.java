package unnamed;

import com.belrorix.camerakit.internal.ValueProvider5;
import com.belrorix.camerakit.internal.WithContentOpened;

/**
 * The camera kit's do-nothing callbacks; kind 9 is an opened content's default
 * onResourceConsumed. Other kinds are made by classes not in the build and fail plainly.
 */
public final class n16 implements ValueProvider5 {
    public final int kind;

    public n16(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 1:
                // A lens operation's default onStarted.
                return com.belrorix.camerakit.internal.UnitFunctions.unitValue();
            case 9:
                return WithContentOpened.noOp();
            default:
                throw new UnsupportedOperationException("n16 kind " + this.kind);
        }
    }
}
