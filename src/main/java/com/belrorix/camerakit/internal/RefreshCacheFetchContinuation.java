/*
 * Holds a cache dependency and a list of refresh targets, and chains a
 * RefreshCachedUsersContinuation built from itself onto an incoming event stream.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class RefreshCacheFetchContinuation implements ResourceMarker {
    public final CacheDependency dependency;
    public final List items;

    public RefreshCacheFetchContinuation(CacheDependency dependency, RefreshTarget... targets) {
        this.dependency = dependency;
        this.items = ArrayLists.toList(targets);
    }

    @Override // com.belrorix.camerakit.internal.ResourceMarker
    public final StreamSource apply(EventStream stream) {
        return stream.chain(new RefreshCachedUsersContinuation(this));
    }
}
