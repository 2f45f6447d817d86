package unnamed;

public final class SupplierDispatch implements com.belrorix.camerakit.internal.t52 {
    public final int $arity;
    public final com.belrorix.camerakit.internal.bq0 traceData;

    public SupplierDispatch(com.belrorix.camerakit.internal.bq0 traceData, int arity) {
        this.$arity = arity;
        this.traceData = traceData;
    }

    @Override
    public final Object a() {
        // Selector 0 calls bq0.a; every other value calls bq0.b with the same traceData.
        switch (this.$arity) {
            case 0:
                return com.belrorix.camerakit.internal.bq0.a(this.traceData);
            default:
                return com.belrorix.camerakit.internal.bq0.b(this.traceData);
        }
    }
}
