package unnamed;

import com.belrorix.camerakit.internal.LockingHelpers;
import com.belrorix.camerakit.internal.v52;

import java.util.concurrent.locks.Lock;

/**
 * The camera kit's two-argument callbacks that take one value (short name e26). Kind 18 runs the
 * exit callback with the value, then releases the lock. Other kinds are made by classes not in the
 * build and fail plainly.
 */
public final class e26 implements v52 {
    public final int kind;
    public final Object first;
    public final Object second;

    public e26(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 18:
                return LockingHelpers.unlockAfter((v52) this.first, (Lock) this.second, value);
            default:
                throw new UnsupportedOperationException("e26 kind " + this.kind);
        }
    }
}
