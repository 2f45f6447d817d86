/*
 * Zero-argument check on a SwipeController. Variant 0 reports whether minOffset has any entries.
 * Any other variant reports whether minOffset has fewer entries than offsetLimit; sizes 2 and 3
 * give true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NonEmptyCheckLambda extends Lambda implements Thunk {

    public final int variant;

    public final SwipeController controller;

    public NonEmptyCheckLambda(SwipeController controller, int variant) {
        super(0);
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SwipeController swipeController = this.controller;
        switch (i) {
            case 0:
                return Boolean.valueOf(swipeController.minOffset.size() > 0);
            default:
                return Boolean.valueOf(swipeController.minOffset.size() < swipeController.offsetLimit.size());
        }
    }
}
