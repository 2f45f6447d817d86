package unnamed;

public final class SupplierDispatch implements com.belrorix.camerakit.internal.ValueProducer {
    public final int $arity;
    public final com.belrorix.camerakit.internal.AnimatedTextView traceData;

    public SupplierDispatch(com.belrorix.camerakit.internal.AnimatedTextView traceData, int arity) {
        this.$arity = arity;
        this.traceData = traceData;
    }

    @Override
    public final Object a() {
        // Selector 0 hides after the delay; every other value hides after the fade-out, with the
        // same view.
        switch (this.$arity) {
            case 0:
                return com.belrorix.camerakit.internal.AnimatedTextView.hideAfterDelay(this.traceData);
            default:
                return com.belrorix.camerakit.internal.AnimatedTextView.hideAfterFadeOut(this.traceData);
        }
    }
}
