package unnamed;

/**
 * The click actions of ScreenContent's icon buttons (kinds 1 and 5), capturing four values. No
 * ScreenContent of those kinds is built anywhere, so invoking one is unsupported.
 */
public final class ScreenLambda implements Thunk {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("ScreenLambda kind " + this.kind);
    }
}
