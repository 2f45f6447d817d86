/*
 * test returns false for IdleLifecycle.INSTANCE, for any LensIdHolder, and for a LensIdEvent whose
 * lensId is in owner.observers. Every other lifecycle event returns true.
 */
package com.belrorix.camerakit.internal;

public final class OwnerFilter implements Predicate2 {

    public final LensListRegistry owner;

    public OwnerFilter(LensListRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(Object o) {
        LensLifecycle it = (LensLifecycle) o;
        boolean result;
        Preconditions.checkNotNull((Object) it, "it");
        if ((!(it instanceof LensIdEvent) || !owner.observers.contains(((LensIdEvent) it).lensId)) && !(it instanceof LensIdHolder) && it != IdleLifecycle.INSTANCE) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
