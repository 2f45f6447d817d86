/*
 * Predicate that passes a lens lifecycle event only when it is a LensLifecycleForLens whose id
 * equals the id of the layer given at construction.
 */
package com.belrorix.camerakit.internal;

public final class SameIdFilter implements Predicate2 {
    public final LensLayerDescriptor source;

    public SameIdFilter(LensLayerDescriptor source) {
        this.source = source;
    }

    @Override // com.belrorix.camerakit.internal.Predicate2
    public final boolean test(Object obj) {
        LensLifecycle lensLifecycle = (LensLifecycle) obj;
        NullChecks.checkParameterNotNull(lensLifecycle, "");
        // Because of the short-circuit, source is cast to LensLayerInfo only for
        // LensLifecycleForLens events; other events return false without that cast.
        return (lensLifecycle instanceof LensLifecycleForLens) && NullChecks.areEqual(((LensLifecycleForLens) lensLifecycle).id, ((LensLayerInfo) this.source).id);
    }
}
