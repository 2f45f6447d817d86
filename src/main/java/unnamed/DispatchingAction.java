package unnamed;

import com.belrorix.camerakit.internal.Action;

import java.io.Closeable;

/**
 * One action for several targets; kind chooses which static function receives the target.
 * Kind 2 comes from SourceLegalProcessor.subscribe: disposing the subscription closes the source
 * attachment.
 */
public final class DispatchingAction implements Action {
    public final Object target;
    public final int kind;

    public DispatchingAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                com.belrorix.camerakit.internal.SourceLegalProcessor.closeSource((Closeable) target);
                return;
            default:
                throw new UnsupportedOperationException("DispatchingAction kind " + kind);
        }
    }
}
