package unnamed;

import com.belrorix.camerakit.internal.ResultCallback3;
import com.belrorix.camerakit.internal.UnitFunctions;

/**
 * The camera kit's one-argument callbacks whose result is ignored; kind 23 takes a non-null
 * value and gives the unit value (a lens operation's default onFinished). Other kinds are made by
 * classes not in the build and fail plainly.
 */
public final class qw5 implements ResultCallback3 {
    public final int kind;

    public qw5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 23:
                return UnitFunctions.ignoreUnit(value);
            default:
                throw new UnsupportedOperationException("qw5 kind " + this.kind);
        }
    }
}
