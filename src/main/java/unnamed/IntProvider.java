package unnamed;

import com.belrorix.camerakit.internal.t52;

import kotlin.jvm.functions.Function0;

/**
 * The values NetworkHelpers builds its request policies from: kind 7, the default call deadline
 * in seconds; kind 8, the initial value of the request headers' lazy slot. Nothing in the tree
 * gives either value, so both stay unset (null): calls keep no deadline of their own.
 */
public final class IntProvider implements t52, Function0 {
    public final int kind;

    public IntProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 7:
            case 8:
                return null;
            default:
                throw new IllegalStateException("IntProvider: no kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        return a();
    }
}
