/*
 * One class serves as two camera kit consumer interfaces; the variant picked at construction
 * selects which static helper receives each accepted object.
 */
package unnamed;

public final class ConsumerAdapter implements com.belrorix.camerakit.internal.b70, com.belrorix.camerakit.internal.ResultConsumer {
    public final int variant;

    public ConsumerAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final void accept(Object obj) {
        // Variants 0 to 2 each have their own helper; 3 or any other value falls to the LensItem
        // check. Each cast throws if the object's type does not match.
        switch (this.variant) {
            case 0:
                com.belrorix.camerakit.internal.FunctionUtils.acceptEmpty(obj);
                break;
            case 1:
                com.belrorix.camerakit.internal.ld1.a((com.belrorix.camerakit.internal.by4) obj);
                break;
            case 2:
                com.belrorix.camerakit.internal.SchedulerFactory.validate((com.belrorix.camerakit.internal.SchedulerSpec) obj);
                break;
            default:
                com.belrorix.camerakit.internal.LensItemDefaults.checkLensItem((com.belrorix.camerakit.internal.LensItem) obj);
                break;
        }
    }
}
