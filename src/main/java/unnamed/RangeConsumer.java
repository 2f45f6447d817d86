/*
 * Event callback that captures a target, an index and a start-to-end range, then passes them with
 * the delivered event to one of two static routines. kind 0 selects x3.a and any other kind
 * selects x3.b. Both receive the event cast to z3, so delivering any other type throws
 * ClassCastException.
 */
package unnamed;

public final class RangeConsumer implements com.belrorix.camerakit.internal.ListenerSetEvent {
    public final int kind;
    public final com.belrorix.camerakit.internal.y3 target;
    public final int index;
    public final long start;
    public final long end;

    /**
     * Arguments are stored as given; kind comes last here but is the value the switch selects on.
     */
    public RangeConsumer(com.belrorix.camerakit.internal.y3 target, int index, long start, long end, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a_3(Object obj) {
        switch (this.kind) {
            case 0: {
                long end = this.end;
                com.belrorix.camerakit.internal.z3 parameters = (com.belrorix.camerakit.internal.z3) obj;
                com.belrorix.camerakit.internal.x3.a(this.target, this.index, this.start, end, parameters);
                return;
            }
            default: {
                long end = this.end;
                com.belrorix.camerakit.internal.z3 parameters = (com.belrorix.camerakit.internal.z3) obj;
                com.belrorix.camerakit.internal.x3.b(this.target, this.index, this.start, end, parameters);
                return;
            }
        }
    }
}
