package unnamed;

import com.belrorix.camerakit.internal.AssetsManifestItem;
import com.belrorix.camerakit.internal.CachedLensAssetLoader;
import com.belrorix.camerakit.internal.LensDescriptor2;
import com.belrorix.camerakit.internal.v52;

/**
 * A call of one argument bound to its owner; kind picks which. Kind 14 makes the asset request of
 * the owner lens for a manifest item.
 */
public final class IndexedFunction implements v52 {
    public final Object owner;
    public final int kind;

    public IndexedFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (kind == 14) {
            return CachedLensAssetLoader.toAsset((LensDescriptor2) owner, (AssetsManifestItem) value);
        }
        throw new UnsupportedOperationException("No call " + kind + " for " + owner);
    }
}
