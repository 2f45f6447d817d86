/*
 * Callback that records a resource's disposable under key in the owner's disposables map,
 * replacing any earlier entry for that key, and then has the owner track the resource.
 */
package com.belrorix.camerakit.internal;

public final class ResourceDisposableConsumer implements ResultConsumer {
    public final ResourceManager owner;
    public final String key;
    public final ResourceRequest resource;

    public ResourceDisposableConsumer(ResourceManager owner, String key, ResourceRequest resource) {
        super();
        this.owner = owner;
        this.key = key;
        this.resource = resource;
    }

    @Override
    public final void accept(Object o) {
        DisposableHandle resourceDisposable = (DisposableHandle) o;
        Preconditions.checkParameterNotNull(resourceDisposable, "resourceDisposable");
        this.owner.disposables.put(this.key, resourceDisposable);
        this.owner.track(this.resource);
    }
}
