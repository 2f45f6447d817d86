/*
 * Each getValue2 call under kind 18 supplies a fresh vendor id from VendorIdUtils.generateUuid.
 * Any other kind throws IllegalStateException on that call, not at construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.ValueProvider5;
import com.belrorix.camerakit.internal.VendorIdUtils;

/** Makes a new vendor id (kind 18): a random UUID string. */
public final class VendorIdGenerator implements ValueProvider5 {
    public final int kind;

    public VendorIdGenerator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 18:
                return VendorIdUtils.generateUuid();
            default:
                throw new IllegalStateException("VendorIdGenerator: no kind " + kind);
        }
    }
}
