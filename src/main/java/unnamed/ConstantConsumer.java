package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.SessionModule;

/** Kind 26: the session's error handler when the host gives none; errors are dropped. */
public final class ConstantConsumer implements Consumer<Object> {
    public final int kind;

    public ConstantConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 26) {
            throw new IllegalStateException("ConstantConsumer: no kind " + kind);
        }
        SessionModule.ignoreError((Throwable) value);
    }
}
