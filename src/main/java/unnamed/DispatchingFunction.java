package unnamed;

import com.belrorix.camerakit.internal.ActionRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function for several targets; kind chooses what invoke does with its argument. Kind 1 comes
 * from LensCoreComponent: the argument goes into the component's scope (value).
 */
public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Object value;

    public DispatchingFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 1:
                ((ActionRelay) this.value).accept(argument);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("DispatchingFunction kind " + this.kind);
        }
    }
}
