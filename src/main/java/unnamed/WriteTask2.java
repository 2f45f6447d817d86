/*
 * Runnable with two modes over one target object: mode 0 runs a subclass write against a sink
 * holder, any other mode runs subclass work with a gRPC Context attached. Subclasses supply
 * performWrite and runWithRestore.
 */
package unnamed;

import io.grpc.Context;

import java.io.IOException;

public abstract class WriteTask2 implements Runnable {
    public final int kind;

    public final Object target;

    public WriteTask2(Object obj, int i) {
        this.kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SinkWriter writeSignals = (SinkWriter) obj;
                try {
                    // A missing sink is turned into an IOException so it reaches the same handler
                    // as exceptions thrown by performWrite; exceptions go to the handler instead
                    // of propagating.
                    if (writeSignals.sink == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    performWrite();
                    return;
                } catch (Exception e) {
                    writeSignals.exceptionHandler.onException(e);
                    return;
                }
            default:
                Context workerContext = (Context) obj;
                // attach returns the previously current context, which detach in the finally block
                // restores even if runWithRestore throws.
                Context previous = workerContext.attach();
                try {
                    runWithRestore();
                    return;
                } finally {
                    workerContext.detach(previous);
                }
        }
    }

    public abstract void performWrite();

    public abstract void runWithRestore();
}
