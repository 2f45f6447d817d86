package unnamed;

import com.belrorix.camerakit.internal.ActionPair;
import com.belrorix.camerakit.internal.CameraUseCase;
import com.belrorix.camerakit.internal.ResultCallback3;

/** A function of a camera use case's values, picked by kind; kind 2 handles a pair of actions. */
public final class CameraOutputLambda implements ResultCallback3 {
    public final CameraUseCase useCase;
    public final int kind;

    public CameraOutputLambda(CameraUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                return CameraUseCase.handleActions(useCase, (ActionPair) value);
            default:
                throw new IllegalStateException("Unknown function " + kind);
        }
    }
}
