/*
 * Implements t52's a() by calling a static function of cv2 on the stored source: selector 0 calls
 * cv2.a, and any other value calls cv2.b.
 */
package unnamed;

public final class DelegatingSupplier
implements com.belrorix.camerakit.internal.t52 {
    public final int selector;
    public final com.belrorix.camerakit.internal.cv2 source;

    public DelegatingSupplier(com.belrorix.camerakit.internal.cv2 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.selector) {
            default: {
                return com.belrorix.camerakit.internal.cv2.b(this.source);
            }
            case 0: 
        }
        return com.belrorix.camerakit.internal.cv2.a(this.source);
    }
}
