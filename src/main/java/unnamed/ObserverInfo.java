package unnamed;

import java.lang.reflect.Method;

/**
 * One lifecycle observer method and how it is called: kind 0 with no arguments, 1 with the
 * owner, 2 with owner and event. Two infos are the same key when kind and method name match.
 */
public final class ObserverInfo {
    public final int kind;
    public final Method method;

    public ObserverInfo(int kind, Method method) {
        this.kind = kind;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObserverInfo)) {
            return false;
        }
        ObserverInfo that = (ObserverInfo) other;
        return this.kind == that.kind && this.method.getName().equals(that.method.getName());
    }

    @Override
    public int hashCode() {
        return this.kind * 31 + this.method.getName().hashCode();
    }
}
