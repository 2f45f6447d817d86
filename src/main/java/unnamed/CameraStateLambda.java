/*
 * Adapts a camera use case to a ResultConsumer: each accepted value is passed, with the held use
 * case, to a CameraUseCase static chosen by kind.
 */
package unnamed;

import com.belrorix.camerakit.internal.AbstractBase;
import com.belrorix.camerakit.internal.CameraUseCase;
import com.belrorix.camerakit.internal.ResultConsumer;

/** A consumer of a camera use case's values, picked by kind; kind 6 dispatches an action. */
public final class CameraStateLambda implements ResultConsumer {
    public final CameraUseCase useCase;
    public final int kind;

    public CameraStateLambda(CameraUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Only kind 6 has a body; any other kind throws on the first accept, not at construction.
        switch (kind) {
            case 6:
                // The value must be an AbstractBase, or the cast throws ClassCastException.
                CameraUseCase.logAndDispatch(useCase, (AbstractBase) value);
                return;
            default:
                throw new IllegalStateException("Unknown consumer " + kind);
        }
    }
}
