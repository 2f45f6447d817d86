/*
 * Mapper that tells whether an operator result fits the expected state. A WithLensState
 * expectation matches a LensTag or LensFailedResult with an equal lens id. An IdleState2
 * expectation matches any Idle result, and every other case yields false.
 */
package com.belrorix.camerakit.internal;

public final class ResultMatcher implements ValueMapper {

    public final AbstractLiteBase expected;

    public ResultMatcher(AbstractLiteBase expected) {
        this.expected = expected;
    }

    @Override
    public final Object apply(Object value) {
        AbstractBaseOperator result = (AbstractBaseOperator) value;
        Intrinsics.d(result, "result");
        AbstractLiteBase expected = this.expected;
        boolean matches;
        if (expected instanceof WithLensState) {
            if (result instanceof LensTag) {
                // areEqual is null-safe, so two null lens ids count as a match.
                matches = Intrinsics.areEqual(((WithLensState) expected).lensId, ((LensTag) result).lensId);
            } else if (result instanceof LensFailedResult) {
                matches = Intrinsics.areEqual(((WithLensState) expected).lensId, ((LensFailedResult) result).lensId);
            } else {
                matches = false;
            }
        } else if (expected instanceof IdleState2) {
            matches = result instanceof Idle;
        } else {
            matches = false;
        }

        return matches;
    }
}
