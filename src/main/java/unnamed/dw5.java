package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.DefaultLensMediaProcessor;
import com.belrorix.camerakit.internal.ImageProcessorInputWrapper;

import kotlin.jvm.functions.Function0;

/**
 * An action on one object, picked by kind; kind 11 wakes a media processor's waiting inputs. As an
 * initializer, kind 0 makes an input wrapper's instrumented input.
 */
public final class dw5 implements Action, Function0<Object> {
    public final Object target;
    public final int kind;

    public dw5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                DefaultLensMediaProcessor.signalWaiting((DefaultLensMediaProcessor) target);
                return;
            default:
                throw new IllegalStateException("Unknown action " + kind);
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ImageProcessorInputWrapper.createInstrumentedInput((ImageProcessorInputWrapper) target);
            default:
                throw new IllegalStateException("Unknown initializer " + kind);
        }
    }
}
