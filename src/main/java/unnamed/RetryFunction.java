package unnamed;

/**
 * A function of an error that holds a captured value; kind picks the body. Kind 15: whether the
 * captured NetworkRetryPolicy takes the error for a missing network (NetworkRetryPolicy.isNoNetwork).
 */
public final class RetryFunction implements com.belrorix.camerakit.internal.ResultCallback3 {
    public final Object captured;
    public final int kind;

    public RetryFunction(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15:
                return com.belrorix.camerakit.internal.NetworkRetryPolicy.isNoNetwork(
                        (com.belrorix.camerakit.internal.NetworkRetryPolicy) captured, (Throwable) value);
            default:
                throw new UnsupportedOperationException("RetryFunction kind " + kind);
        }
    }
}
