/*
 * Forwards a listener event to one of two static x3 helpers, together with the sink, client flag
 * and stream id fixed at construction. Mode 0 picks x3.b, and any other mode picks x3.a.
 */
package unnamed;

public final class ResultCallback2 implements com.belrorix.camerakit.internal.ListenerSetEvent {
    public final com.belrorix.camerakit.internal.y3 sink;
    public final boolean isClient;
    public final int streamId;
    
    public final int mode;
    
    public ResultCallback2(com.belrorix.camerakit.internal.y3 sink, boolean isClient, int streamId, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.isClient = isClient;
        this.streamId = streamId;
    }

    @Override
    public final void a_3(Object value) {
        switch (mode) {
            case 0:{    
                // The event value must be a z3; any other type throws ClassCastException before
                // the helper is called.
                com.belrorix.camerakit.internal.z3 result = (com.belrorix.camerakit.internal.z3)value;
                
                com.belrorix.camerakit.internal.x3.b(sink, isClient, streamId, result);
                break;
        
            } default:{    
                com.belrorix.camerakit.internal.z3 result = (com.belrorix.camerakit.internal.z3)value;
                
                com.belrorix.camerakit.internal.x3.a(sink, isClient, streamId, result);
            }
        }
        
    }
    
}
