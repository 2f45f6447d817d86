package unnamed;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.internal.ConnectInputFunction;
import com.belrorix.camerakit.internal.LockingHelpers;
import com.belrorix.camerakit.internal.ValueProvider5;
import com.belrorix.camerakit.internal.t52;

import java.util.concurrent.locks.Lock;

/**
 * The camera kit's two-argument callbacks that take no value (short name nw5). Kind 11 connects a
 * media processor's input and gives the connection as a disposable. Kind 20 takes the
 * lock and runs the block, leaving the lock held. Other kinds are made by classes not in the build
 * and fail plainly.
 */
public final class nw5 implements ValueProvider5 {
    public final int kind;
    public final Object first;
    public final Object second;

    public nw5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 11:
                return ConnectInputFunction.connectAsDisposable((MediaProcessor) this.first, (MediaProcessor.Input) this.second);
            case 20:
                return LockingHelpers.lockAndRun((Lock) this.first, (t52) this.second);
            default:
                throw new UnsupportedOperationException("nw5 kind " + this.kind);
        }
    }
}
