package unnamed;

import com.belrorix.camerakit.internal.ActionRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function for several targets; kind chooses what invoke does with its argument. Kind 1 comes
 * from LensCoreComponent: the argument goes into the component's scope (value).
 */
public final class DispatchingFunction implements Function1, com.belrorix.camerakit.internal.ResultCallback3 {
    public final int kind;
    public final Object value;
    public final Object value2;

    public DispatchingFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.value2 = null;
    }

    /** Kind 19 opens (creating it first if absent) the event queue file value with the codec value2. */
    public DispatchingFunction(int kind, Object value, Object value2) {
        this.kind = kind;
        this.value = value;
        this.value2 = value2;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 1:
                ((ActionRelay) this.value).accept(argument);
                return Unit.INSTANCE;
            case 19:
                return com.belrorix.camerakit.internal.EventAggregatorModule.createQueue((java.io.File) this.value,
                        (com.belrorix.camerakit.internal.OutputStreamCodec) this.value2,
                        (com.belrorix.camerakit.internal.ResultCallback3) argument);
            default:
                throw new UnsupportedOperationException("DispatchingFunction kind " + this.kind);
        }
    }
}
