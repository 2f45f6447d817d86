package com.belrorix.camerakit.internal;

/**
 * The lifecycle of a lens while it is active; routerKey picks where its work is routed.
 */
public final class ActiveLifecycle extends LensLifecycle {
    public final Object routerKey;

    public ActiveLifecycle(Object routerKey) {
        this.routerKey = routerKey;
    }

    @Override
    public String toString() {
        return "Active(routerKey=" + routerKey + ')';
    }
}
