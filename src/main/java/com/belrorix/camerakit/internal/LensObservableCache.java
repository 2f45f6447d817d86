/*
 * Maps a lens descriptor to a shared stream of its loaded state. It keeps one stream per URI key,
 * so repeated and concurrent observers reuse a single load. A lens whose URI is not a NonEmptyUri
 * gets a stream of LoadedLensState.UNAVAILABLE and is never cached. removeFromCache drops an entry
 * under the same key that observeLens uses.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.BoundPairCall;

public final class LensObservableCache implements Transform {
    public final JsonCodecWrapper converter;
    public final ResourceLoader loader;
    public final long keepAliveTime;
    public final TimeUnit keepAliveTimeUnit;
    public final ConcurrentHashMap cache;
    public final SchedulersModule schedulers;

    public LensObservableCache(ResourceLoader loader, JsonCodecWrapper converter, SchedulersModule schedulers) {
        // The keep-alive is fixed at 5 seconds and is passed, with the fallback scheduler, to the
        // last stream operator.
        TimeUnit unit = TimeUnit.SECONDS;
        en2.d(unit, "keepAliveTimeUnit");
        this.loader = loader;
        this.converter = converter;
        this.schedulers = schedulers;
        this.keepAliveTime = 5L;
        this.keepAliveTimeUnit = unit;
        this.cache = new ConcurrentHashMap();
    }

    public AbstractStream observeLens(LensDescriptor2 lens) {
        en2.d(lens, "lens");
        MediaSource2 source = lens.getUri();
        if (source instanceof NonEmptyUri) {
            ConcurrentHashMap cm = this.cache;
            NonEmptyUri si = (NonEmptyUri) source;
            String key = si.getKey();
            Object loadedLensObservable = cm.get(key);
            if (loadedLensObservable == null) {
                // Built only on a cache miss, so a cached key starts no new load.
                loadedLensObservable = this.loader.load(
                                new LoadRequest(
                                        new LensResourceId(si),
                                        LoadPolicy.DEFAULT,
                                        true))
                        .b(new ContentInfoResponseMapper(lens, this))
                        .b(this.schedulers.fallbackScheduler)
                        .e()
                        .a(new BoundPairCall(4, this, si))
                        .g()
                        .b(this.keepAliveTime, this.keepAliveTimeUnit, this.schedulers.fallbackScheduler);
                // putIfAbsent settles a race. If another thread stored a stream for this key
                // first, that stream is returned and the one just built is dropped, so both
                // callers share one stream.
                Object raceResult = cm.putIfAbsent(key, loadedLensObservable);
                if (raceResult != null) {
                    loadedLensObservable = raceResult;
                }
            }
            return (AbstractStream) loadedLensObservable;
        }
        return AbstractStream.d(LoadedLensState.UNAVAILABLE);
    }

    @Override
    public final Object apply(Object o) {
        return observeLens((LensDescriptor2) o);
    }

    public static final void removeFromCache(LensObservableCache parent, MediaSource2 lens) {
        // Throws ClassCastException unless lens is a NonEmptyUri; the key matches the one
        // observeLens stores under.
        parent.cache.remove(((NonEmptyUri) lens).getKey());
    }
}
