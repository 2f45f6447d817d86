package unnamed;

import com.belrorix.camerakit.internal.Action;

/**
 * A release run when a binding is disposed; kind picks it. Kind 28: detaches the lens core audio
 * processor from its LensAudioProcessor (LensAudioProcessor.detachSource).
 */
public final class ReleaseAction implements Action {
    public final Object target;
    public final int kind;

    public ReleaseAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28:
                com.belrorix.camerakit.internal.LensAudioProcessor.detachSource((com.belrorix.camerakit.internal.LensAudioProcessor) target);
                break;
            default:
                throw new UnsupportedOperationException("ReleaseAction kind " + kind);
        }
    }
}
