package unnamed;

import com.belrorix.camerakit.internal.LensCoreContext;
import com.belrorix.camerakit.internal.LensModuleRegistry;
import com.belrorix.camerakit.internal.v52;

/**
 * A module factory as the registry keeps it; kind 1 makes the module by calling the factory with
 * the lens core.
 */
public final class FactoryEntry implements v52 {
    public final Object factory;
    public final int kind;

    public FactoryEntry(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object a(Object lensCore) {
        if (kind == 1) {
            return LensModuleRegistry.invokeFactory((v52) factory, (LensCoreContext) lensCore);
        }
        throw new UnsupportedOperationException("No factory call " + kind);
    }
}
