package unnamed;

import com.belrorix.camerakit.internal.LensCoreContext;
import com.belrorix.camerakit.internal.LensCoreProvider2;

import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer over a lens core context, told apart by kind: 3 makes a LensCoreProvider2's
 * core (its statistics monitor).
 */
public final class f06 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public f06(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return LensCoreProvider2.createCore((LensCoreContext) this.owner);
            default:
                throw new UnsupportedOperationException("f06 kind " + this.kind);
        }
    }
}
