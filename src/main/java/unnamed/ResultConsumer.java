/*
 * Listener-set event holding a source and an exception. Delivering it to a listener passes source,
 * exception and listener to one of three static x3 calls, chosen by kind: 0, 1 or any other value.
 */
package unnamed;

public final class ResultConsumer implements com.belrorix.camerakit.internal.ListenerSetEvent {
    public final int kind;
    public final com.belrorix.camerakit.internal.y3 source;
    public final Exception error;

    public ResultConsumer(com.belrorix.camerakit.internal.y3 y3Var, Exception exc, int i) {
        this.kind = i;
        this.source = y3Var;
        this.error = exc;
    }

    @Override // com.belrorix.camerakit.internal.ListenerSetEvent
    public final void a_3(Object obj) {
        // Every branch casts the listener to z3, so a listener of another type fails with
        // ClassCastException; the stored exception is passed on as is, null included.
        switch (this.kind) {
            case 0:
                com.belrorix.camerakit.internal.y3 y3Var = this.source;
                Exception exc = this.error;
                com.belrorix.camerakit.internal.z3 z3Var = (com.belrorix.camerakit.internal.z3) obj;
                com.belrorix.camerakit.internal.x3.c(y3Var, exc, z3Var);
                return;
            case 1:
                com.belrorix.camerakit.internal.y3 y3Var2 = this.source;
                Exception exc2 = this.error;
                com.belrorix.camerakit.internal.z3 z3Var2 = (com.belrorix.camerakit.internal.z3) obj;
                com.belrorix.camerakit.internal.x3.b(y3Var2, exc2, z3Var2);
                return;
            default:
                com.belrorix.camerakit.internal.y3 y3Var3 = this.source;
                Exception exc3 = this.error;
                com.belrorix.camerakit.internal.z3 z3Var3 = (com.belrorix.camerakit.internal.z3) obj;
                com.belrorix.camerakit.internal.x3.a(y3Var3, exc3, z3Var3);
                return;
        }
    }
}
