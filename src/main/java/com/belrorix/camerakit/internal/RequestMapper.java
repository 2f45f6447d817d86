/*
 * Maps a content request to one combined source for its lens. The source is built from three
 * inputs: the media element bytes, the render data, and the default user's cached defaults wrapped
 * in a DeferredSubscription. RequestResultCombiner, which holds the request, merges the latest
 * value of each input.
 */
package com.belrorix.camerakit.internal;

public final class RequestMapper implements ValueMapper {

    public final ContentSources dependencies;

    public RequestMapper(ContentSources dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object o) {
        ContentRequest request = (ContentRequest) o;
        Preconditions.checkNotNullParameter(request, "request");
        CachedSingle cachedMediaElementsSource =
            ((MediaElementsLoader) dependencies.mediaElements).loadBytes(request.lens);
        DeferredCallDisposable renderDataSource =
            (DeferredCallDisposable) dependencies.renderData.load(request.lens);
        CachedValue userDefaultsCache = dependencies.userDefaults.forUser(UserDefaults.DEFAULT_USER);
        return ReactiveSource.combineLatest(
            cachedMediaElementsSource,
            renderDataSource,
            new DeferredSubscription(userDefaultsCache, null),
            new RequestResultCombiner(request)
        );
    }
}
