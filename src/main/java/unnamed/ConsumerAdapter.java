package unnamed;

public final class ConsumerAdapter implements com.belrorix.camerakit.internal.b70 {
    public final int variant;

    public ConsumerAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final void accept(Object obj) {
        // variant chooses the target. Any value other than 0, 1 or 2 goes to the last branch, and
        // obj must match that branch's cast.
        switch (this.variant) {
            case 0:
                com.belrorix.camerakit.internal.bl2.a(obj);
                break;
            case 1:
                com.belrorix.camerakit.internal.ld1.a((com.belrorix.camerakit.internal.by4) obj);
                break;
            case 2:
                com.belrorix.camerakit.internal.q55.a((com.belrorix.camerakit.internal.p55) obj);
                break;
            default:
                com.belrorix.camerakit.internal.re4.a((com.belrorix.camerakit.internal.te4) obj);
                break;
        }
    }
}
