/*
 * Turns a lens lifecycle value into a Completable. An ActiveLifecycle is routed by its routerKey
 * through the LifecycleRouter. Any other lifecycle yields Completable.just(EmptyValue.INSTANCE). A
 * null lifecycle fails checkNotNull.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleStateMapper implements ValueMapper {
    public final LifecycleRouter lifecycleRouter;

    public LifecycleStateMapper(LifecycleRouter lifecycleRouter) {
        this.lifecycleRouter = lifecycleRouter;
    }

    @Override
    public final Object apply(Object obj) {
        LensLifecycle lensLifecycle = (LensLifecycle) obj;
        Preconditions.checkNotNull(lensLifecycle, "lifecycle");
        if (lensLifecycle instanceof ActiveLifecycle) {
            return (Completable) lifecycleRouter.route(((ActiveLifecycle) lensLifecycle).routerKey);
        }
        return Completable.just(EmptyValue.INSTANCE);
    }
}
