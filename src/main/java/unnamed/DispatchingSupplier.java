/*
 * Adapts one stored object into a supplier. get picks one of eight static calls by id and passes
 * value to it, cast to the type that call takes. Both fields are final, so every get on an
 * instance takes the same branch. Whether repeated calls give the same result depends on the
 * called function.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class DispatchingSupplier implements com.belrorix.camerakit.internal.v35 {
    public final int id;
    public final Object value;

    /**
     * value comes first and id second. Any id outside 0 to 6 goes to the default branch.
     */
    public DispatchingSupplier(Object value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Object value = this.value;
        // value must match the cast of the chosen case. A mismatch throws ClassCastException from
        // get, not from the constructor. Kind 0 comes from LensCoreComponent, 3 from ObservableUtils,
        // 5 from ObservableUtils2 and 7 from SourceLegalProcessor; each case calls the function of
        // the class that makes it.
        switch (id) {
            case 0: {
                Object result = com.belrorix.camerakit.internal.LensCoreComponent.observeSnapEvents(
                        (com.belrorix.camerakit.internal.LensCoreComponent) value
                );
                return result;
            }
            case 1: {
                Object result = com.belrorix.camerakit.internal.hx0.b(
                        (com.belrorix.camerakit.internal.e94) value
                );
                return result;
            }
            case 2: {
                Object result = com.belrorix.camerakit.internal.hx0.a(
                        (WeakReference) value
                );
                return result;
            }
            case 3: {
                Object result = com.belrorix.camerakit.internal.ObservableUtils.getLazyValue(
                        (com.belrorix.camerakit.internal.zr2) value
                );
                return result;
            }
            case 4: {
                Object result = com.belrorix.camerakit.internal.kc1.a((com.belrorix.camerakit.internal.kc1) value);
                return result;
            }
            case 5: {
                Object result = com.belrorix.camerakit.internal.ObservableUtils2.fromSet((Set) value);
                return result;
            }
            case 6: {
                Object result = com.belrorix.camerakit.internal.m90.a(
                        (com.belrorix.camerakit.internal.m90) value
                );
                return result;
            }
            // The default branch serves 7 and also any other id outside 0 to 6. A bad id therefore
            // does not fail here: it casts value to SourceLegalProcessor and throws
            // ClassCastException if value is not one.
            default: {
                Object result =
                        com.belrorix.camerakit.internal.SourceLegalProcessor.createSourceObservable((com.belrorix.camerakit.internal.SourceLegalProcessor) value);
                return result;
            }
        }
    }
}
