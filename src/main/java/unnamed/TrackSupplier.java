/*
 * Calls one of seven static methods on owner's class, chosen by kind, and returns that method's
 * result.
 */
package unnamed;

public final class TrackSupplier implements com.belrorix.camerakit.internal.t52 {
    public final int kind;
    public final com.belrorix.camerakit.internal.tg1 owner;

    public TrackSupplier(com.belrorix.camerakit.internal.tg1 owner, int kind) {
        // Read on every call to a(), and fixed at construction.
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        com.belrorix.camerakit.internal.tg1 owner = this.owner;
        switch (kind) {
            case 0:
                return com.belrorix.camerakit.internal.tg1.b(owner);
            case 1:
                return com.belrorix.camerakit.internal.tg1.a(owner);
            case 2:
                return com.belrorix.camerakit.internal.tg1.d(owner);
            case 3:
                return com.belrorix.camerakit.internal.tg1.g(owner);
            case 4:
                return com.belrorix.camerakit.internal.tg1.f(owner);
            case 5:
                return com.belrorix.camerakit.internal.tg1.e(owner);
            // Covers kind 6 and every value outside 0 to 5, including negative values.
            default:
                return com.belrorix.camerakit.internal.tg1.c(owner);
        }
    }
}
