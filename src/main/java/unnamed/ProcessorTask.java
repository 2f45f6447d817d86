package unnamed;

/** Work for a SurfaceProcessor's executor; kind 1 queues a pending snapshot for the next frame. */
public final class ProcessorTask implements Runnable {
    public final int kind;
    public final SurfaceProcessor processor;
    public final Object argument;

    public ProcessorTask(int kind, SurfaceProcessor processor, Object argument) {
        this.kind = kind;
        this.processor = processor;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                processor.pendingSnapshots.add((PendingSnapshot) argument);
                break;
            default:
                throw new UnsupportedOperationException("ProcessorTask kind " + kind);
        }
    }
}
