/*
 * Maps a value through one of two static camera kit helpers, each given the stored delegate and
 * transform; the variant chosen at construction decides which helper runs.
 */
package unnamed;

import java.util.List;

public final class FlowMapper implements com.belrorix.camerakit.internal.v52 {
    public final int variant;
    public final com.belrorix.camerakit.internal.v52 delegate;
    public final com.belrorix.camerakit.internal.xx1 transform;

    public FlowMapper(com.belrorix.camerakit.internal.v52 delegate, com.belrorix.camerakit.internal.xx1 transform, int i) {
        this.variant = i;
        this.delegate = delegate;
        this.transform = transform;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            // Variant 0 expects a Boolean, which is unboxed here, so null throws; any other
            // variant expects a List.
            case 0:
                return com.belrorix.camerakit.internal.dr2.a(this.delegate, this.transform, ((Boolean) obj).booleanValue());
            default:
                return com.belrorix.camerakit.internal.lr2.a(this.delegate, this.transform, (List) obj);
        }
    }
}
