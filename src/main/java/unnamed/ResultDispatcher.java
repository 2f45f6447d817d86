/*
 * Forwards one event object to one of nine static ft1 methods, picked by the branch index fixed at
 * construction, with the stored o54 target always passed first. Branches 0 through 7 call ft1.a
 * through ft1.h in order, and any other value, negatives included, calls ft1.i.
 */
package unnamed;

public final class ResultDispatcher implements com.belrorix.camerakit.internal.ListenerSetEvent {

    public final int branch;
    public final com.belrorix.camerakit.internal.o54 target;

    public ResultDispatcher(com.belrorix.camerakit.internal.o54 target, int i) {
        this.branch = i;
        this.target = target;
    }

    @Override
    public final void a_3(Object obj) {
        // Each branch casts the event to r54, so an event of another type throws
        // ClassCastException before any ft1 method runs. A null event passes the cast unchanged.
        switch (this.branch) {
            case 0:
                com.belrorix.camerakit.internal.ft1.a(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
            case 1:
                com.belrorix.camerakit.internal.ft1.b(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
            case 2:
                com.belrorix.camerakit.internal.ft1.c(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
            case 3:
                com.belrorix.camerakit.internal.ft1.d(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
            case 4:
                com.belrorix.camerakit.internal.ft1.e(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
            case 5:
                com.belrorix.camerakit.internal.ft1.f(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
            case 6:
                com.belrorix.camerakit.internal.ft1.g(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
            case 7:
                com.belrorix.camerakit.internal.ft1.h(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
            default:
                com.belrorix.camerakit.internal.ft1.i(this.target, (com.belrorix.camerakit.internal.r54) obj);
                break;
        }
    }
}
