package unnamed;

import com.belrorix.camerakit.internal.DefaultLensController;
import com.belrorix.camerakit.internal.v52;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * Work run with the core manager on the lens thread, bound to its owner; kind picks which. For a
 * lens controller, kind 0 sets its lifecycle listener on the core manager.
 */
public final class LensListener implements v52 {
    public final Object owner;
    public final int kind;

    public LensListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object a(Object coreManager) {
        if (owner instanceof DefaultLensController && kind == 0) {
            return DefaultLensController.setLensLifecycleListener((DefaultLensController) owner, (LSCoreManagerWrapper) coreManager);
        }
        throw new UnsupportedOperationException("No call " + kind + " for " + owner);
    }
}
