package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.SessionModule;

/**
 * Consumers that drop what they are given, by kind: 23 Consumers' no-op consumer, 26 the session's
 * error handler when the host gives none.
 */
public final class ConstantConsumer implements Consumer<Object> {
    public final int kind;

    public ConstantConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 23:
                com.belrorix.camerakit.internal.Consumers.ignore(value);
                return;
            case 26:
                SessionModule.ignoreError((Throwable) value);
                return;
            default:
                throw new IllegalStateException("ConstantConsumer: no kind " + kind);
        }
    }
}
