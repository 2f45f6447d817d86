package unnamed;

import com.belrorix.camerakit.internal.SingleFrameInput;

import java.io.Closeable;

/** A closeable chosen by kind; 18 ends a single-frame input's subscription, which holds nothing. */
public final class LambdaGroup implements Closeable {
    public final int kind;

    public LambdaGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public void close() {
        SingleFrameInput.noOp();
    }
}
