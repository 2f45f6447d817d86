/*
 * Caches launch data per lens id string in a concurrent map and turns it into bytes on request.
 * DefaultLaunchData is serialized to JSON through the held codec and encoded as UTF-8, and the
 * Empty variant gives empty bytes. Any other LaunchData type is rejected. loadLaunchData wraps the
 * lookup in a deferred callable source, and invoke lets the cache be used as a callback taking a
 * LensId.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.ClassReference;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.IndexedCallable;
import unnamed.StateErrors;

public final class LensLaunchDataCache implements ResultCallback3, LaunchDataSource {
    public final JsonCodecWrapper launchDataStore;
    /**
     * Keyed by LensId.id, not by the LensId object.
     */
    public final ConcurrentHashMap launchDataByLens;

    public LensLaunchDataCache(final JsonCodecWrapper launchDataStore) {
        this.launchDataStore = launchDataStore;
        this.launchDataByLens = new ConcurrentHashMap();
    }

    /**
     * Static so the deferred callable can call it with the cache passed explicitly.
     */
    public static final byte[] launchDataBytes(final LensLaunchDataCache cache, final LensId lensId) {
        final LensesComponent.Lens.LaunchData launchData = (LensesComponent.Lens.LaunchData)cache.launchDataByLens.get(lensId.id);
        if (launchData != null) {
            byte[] bytes;
            if (launchData instanceof DefaultLaunchData) {
                final String json = cache.launchDataStore.toJson(((DefaultLaunchData)launchData).data);
                if (json != null) {
                    bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                    Preconditions.checkNotNullExpressionValue(bytes, "getBytes(...)");
                }
                else {
                    // A null JSON result falls back to the shared empty array instead of failing.
                    bytes = ByteArrays.EMPTY;
                }
            }
            else {
                if (!(launchData instanceof LensesComponent.Lens.LaunchData.Empty)) {
                    final Class class1 = launchData.getClass();
                    // Unknown LaunchData subtypes fail with a message that includes their class.
                    StateErrors.throwDescribed("Unsupported LaunchData: [", new ClassReference(class1), 93);
                    return null;
                }
                bytes = ByteArrays.EMPTY_BYTES;
            }
            if (bytes != null) {
                return bytes;
            }
        }
        // A lens with no cached entry also gets the empty array.
        return ByteArrays.EMPTY;
    }

    public final CallableSource loadLaunchData(final LensId lensId) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        // Nothing is read until the returned source is subscribed, so entries added before then
        // are seen.
        return ReactiveSource.fromCallable(new IndexedCallable(15, this, lensId));
    }

    @Override
    public final Object invoke(final Object o) {
        // Callback entry point; the argument must be a LensId.
        return loadLaunchData((LensId) o);
    }
}
