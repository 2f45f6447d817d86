package unnamed;

import com.belrorix.camerakit.internal.CameraUseCase;

import kotlin.jvm.functions.Function0;

/** The lazily made streams of a camera use case: kind 0 its states, kind 1 its outputs. */
public final class CameraLazyLambda implements Function0<Object> {
    public final CameraUseCase useCase;
    public final int kind;

    public CameraLazyLambda(CameraUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return CameraUseCase.createStates(useCase);
            case 1:
                return CameraUseCase.createOutputs(useCase);
            default:
                throw new IllegalStateException("Unknown initializer " + kind);
        }
    }
}
