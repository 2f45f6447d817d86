/*
 * Wraps the one static function DelegateTargets.target: every holder returns it as its delegate,
 * so equals compares delegates by identity and any two holders are equal, with hashCode taken from
 * the same target.
 */
package unnamed;

public final class FunctionDelegateHolder implements FunctionDelegate {
    @Override
    public final boolean equals(Object object) {
        if (object instanceof FunctionDelegateHolder) {
            return DelegateTargets.target == ((FunctionDelegate) object).getFunctionDelegate();
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return DelegateTargets.target;
    }

    @Override
    public final int hashCode() {
        return DelegateTargets.target.hashCode();
    }
}
