/*
 * Predicate that accepts a LensRequest only when its lensId equals the held holder's lensId.
 */
package com.belrorix.camerakit.internal;

public final class RequestMatcher implements Predicate2 {
    public final LensIdHolder lensIdHolder;

    public RequestMatcher(final LensIdHolder lensIdHolder) {
        this.lensIdHolder = lensIdHolder;
    }

    @Override
    public final boolean test(final Object o) {
        final LensRequest request = (LensRequest)o;
        Preconditions.checkNotNullParameter(request, "request");
        return Preconditions.areEqual(request.lensId(), this.lensIdHolder.lensId);
    }
}
