package unnamed;

import com.belrorix.camerakit.internal.DedupingLensInjector;

import kotlin.jvm.functions.Function1;

/**
 * One-argument predicates of the camera kit in one class; the index picks the test and captured
 * is what it closes over.
 */
public final class IdPredicate implements Function1 {
    public final Object captured;
    public final int index;

    public IdPredicate(Object captured, int index) {
        this.captured = captured;
        this.index = index;
    }

    @Override
    public Object invoke(Object element) {
        switch (index) {
            case 3:
                // Whether the lens id is one of the captured ids being removed.
                return DedupingLensInjector.containsId((String) element, (String[]) captured);
            default:
                throw new IllegalStateException("No predicate with index " + index);
        }
    }
}
