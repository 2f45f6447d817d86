package unnamed;

import com.belrorix.camerakit.internal.FilterPredicate;

/**
 * The ordering step that keeps the lens list as it is.
 */
public final class IdentityLensOrdering implements FilterPredicate {
    @Override
    public final Object apply(Object source) {
        return source;
    }
}
