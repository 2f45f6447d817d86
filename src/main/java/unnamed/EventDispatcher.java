/*
 * Forwards a camera-kit callback of source and state to one target whose type is chosen by kind:
 * kind 0 casts it to f40 and passes null before the two values, and any other kind casts it to
 * fh3. A target of the wrong type fails with ClassCastException at dispatch, not at construction.
 */
package unnamed;

public final class EventDispatcher implements com.belrorix.camerakit.internal.vg3 {
    public final int kind;
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(com.belrorix.camerakit.internal.re source, com.belrorix.camerakit.internal.r75 state) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((com.belrorix.camerakit.internal.f40) target).a(null, source, state);
                return;
            default:
                ((com.belrorix.camerakit.internal.fh3) target).a(source, state);
                return;
        }
    }
}
