package unnamed;

/**
 * A consumer that hands what it takes on to a target, selected by {@link #kind}: kind 10 gives
 * each value to a processor as its next item.
 */
public final class ProcessorConsumer implements com.belrorix.camerakit.internal.ResultConsumer {
    public final Object target;
    public final int kind;

    public ProcessorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 10:
                ((com.belrorix.camerakit.internal.Subscriber) target).onNext(value);
                return;
            default:
                throw new UnsupportedOperationException("ProcessorConsumer kind " + kind);
        }
    }
}
