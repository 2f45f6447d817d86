/*
 * Forwards a listener event to one of two x3.a overloads along with the stored y3 source, index
 * and timestamp. Which overload is used, and the order of index and timestamp in the call, follow
 * from the constructor that was used.
 */
package unnamed;

public final class ResultConsumer3 implements com.belrorix.camerakit.internal.ListenerSetEvent {
    public final int mode;
    public final com.belrorix.camerakit.internal.y3 source;
    public final long timestamp;
    public final int index;

    /**
     * The (int, long) parameter order sets mode 0; the (long, int) order below sets mode 1.
     */
    public ResultConsumer3(com.belrorix.camerakit.internal.y3 source, int index, long timestamp) {
        this.mode = 0;
        this.source = source;
        this.timestamp = timestamp;
        this.index = index;
    }

    public ResultConsumer3(com.belrorix.camerakit.internal.y3 source, long timestamp, int index) {
        this.mode = 1;
        this.source = source;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void a_3(Object obj) {
        // Mode 0 calls a(source, index, timestamp, event) and any other mode calls a(source,
        // timestamp, index, event); the argument must be a z3, or the cast throws.
        switch (this.mode) {
            case 0:
                com.belrorix.camerakit.internal.y3 target = this.source;
                com.belrorix.camerakit.internal.z3 event = (com.belrorix.camerakit.internal.z3) obj;
                com.belrorix.camerakit.internal.x3.a(target, this.index, this.timestamp, event);
                return;
            default:
                com.belrorix.camerakit.internal.y3 target2 = this.source;
                com.belrorix.camerakit.internal.z3 event2 = (com.belrorix.camerakit.internal.z3) obj;
                long time = this.timestamp;
                com.belrorix.camerakit.internal.x3.a(target2, time, this.index, event2);
                return;
        }
    }
}
