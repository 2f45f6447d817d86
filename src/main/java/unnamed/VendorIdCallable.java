/*
 * Wraps the vendor-id load-or-create step in a Callable, so it runs only when call is made. The
 * kind picks the operation, and only 13 is handled. Both providers are passed unchanged to
 * VendorIdUtils.loadOrCreateVendorId.
 */
package unnamed;

import java.util.concurrent.Callable;

import com.belrorix.camerakit.internal.ValueProvider5;
import com.belrorix.camerakit.internal.VendorIdUtils;

/** Reads the stored vendor id, or makes and stores one (kind 13), when the source is subscribed. */
public final class VendorIdCallable implements Callable {
    public final int kind;
    public final ValueProvider5 storageDirectoryProvider;
    public final ValueProvider5 idProvider;

    public VendorIdCallable(int kind, ValueProvider5 storageDirectoryProvider, ValueProvider5 idProvider) {
        this.kind = kind;
        this.storageDirectoryProvider = storageDirectoryProvider;
        this.idProvider = idProvider;
    }

    @Override
    public Object call() throws Exception {
        // Any kind other than 13 throws IllegalStateException naming the kind, so a mismatched
        // kind fails only when call runs, not at construction.
        switch (kind) {
            case 13:
                return VendorIdUtils.loadOrCreateVendorId(storageDirectoryProvider, idProvider);
            default:
                throw new IllegalStateException("VendorIdCallable: no kind " + kind);
        }
    }
}
