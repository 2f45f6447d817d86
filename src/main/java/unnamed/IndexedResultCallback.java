package unnamed;

import com.belrorix.camerakit.internal.DefaultLegalProcessorSource;
import com.belrorix.camerakit.internal.PromptCallback;

/**
 * A two-argument callback whose action is picked by kind. Kind 0 takes a legal prompt's answer
 * (the result code and whether it was given before) to the prompt's callback as a legal result.
 */
public final class IndexedResultCallback implements PromptCallback {
    public final Object target;
    public final int kind;

    public IndexedResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return DefaultLegalProcessorSource.deliverResult((PromptCallback) target, ((Integer) first).intValue(), ((Boolean) second).booleanValue());
            default:
                throw new UnsupportedOperationException("IndexedResultCallback kind " + kind);
        }
    }
}
