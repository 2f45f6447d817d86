package unnamed;

import com.belrorix.camerakit.internal.t52;
import com.belrorix.camerakit.internal.wb2;

/**
 * Supplier that returns wb2.b(source) when which is 0, and wb2.a(source) for any other value.
 */
public final class CameraKitSupplier implements t52 {
    public final int which;
    public final wb2 source;

    public CameraKitSupplier(wb2 source, int i) {
        this.which = i;
        this.source = source;
    }

    @Override
    public final Object a() {
        int which = this.which;
        wb2 source = this.source;
        switch (which) {
            case 0:
                return wb2.b(source);
            default:
                return wb2.a(source);
        }
    }
}
