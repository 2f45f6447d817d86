package unnamed;

import com.belrorix.camerakit.internal.t52;
import com.belrorix.camerakit.internal.SpinData;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for SpinData: its clock's time when which is 0, and its cache directory for any other
 * value.
 */
public final class CameraKitSupplier implements t52, Function0 {
    public final int which;
    public final SpinData source;

    public CameraKitSupplier(SpinData source, int i) {
        this.which = i;
        this.source = source;
    }

    @Override
    public final Object a() {
        int which = this.which;
        SpinData source = this.source;
        switch (which) {
            case 0:
                return SpinData.timestamp(source);
            default:
                return SpinData.createCacheDirectory(source);
        }
    }

    /** The value as a Kotlin function of no arguments gives it (for SpinData's lazy cache directory). */
    @Override
    public final Object invoke() {
        return a();
    }
}
