/*
 * Stores an owner, a position and a variant fixed at construction. When its callback receives an
 * object, it casts that object to r54 and passes the owner, the position and the observer to one
 * of two static ft1 helpers, chosen by the variant.
 */
package unnamed;

public final class ForwardingConsumer2 implements com.belrorix.camerakit.internal.ListenerSetEvent {
    public final int variant;
    public final com.belrorix.camerakit.internal.o54 owner;
    public final int position;

    public ForwardingConsumer2(com.belrorix.camerakit.internal.o54 owner, int position, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void a_3(Object obj) {
        int variant = this.variant;
        int position = this.position;
        com.belrorix.camerakit.internal.o54 owner = this.owner;
        com.belrorix.camerakit.internal.r54 observer = (com.belrorix.camerakit.internal.r54) obj;
        // Only variant 0 takes the first branch; every other value, negatives included, goes to
        // the default.
        switch (variant) {
            case 0:
                com.belrorix.camerakit.internal.ft1.b(owner, position, observer);
                return;
            default:
                com.belrorix.camerakit.internal.ft1.a(owner, position, observer);
                return;
        }
    }
}
