/*
 * Turns an asset payload into a resolvable resource for device-dependent remote lens assets.
 * resolvePayload either builds a URI under baseUri for a descriptor payload or takes a content URI
 * as it is. It then parses the path back and checks its root, kind and id segments. Any payload or
 * path that fails a check yields EmptyLensSource. A match yields ResolvableContent, which pairs a
 * key from the full URI and a lazily evaluated value built from this factory and the id with a
 * Murmur3 hash of the id.
 */
package com.belrorix.camerakit.internal;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchingLambda;

/**
 * Builds HTTP resources for device-dependent remote lens assets.
 */
public final class DeviceDependentAssetResourceFactory implements ResultCallback3 {

    /**
     * Prefix for URIs built from descriptor payloads, joined through its ASCII string form.
     */
    public final URI baseUri;
    public final Component requestClient;
    public final JsonCodecWrapper assetDecoder;
    public final SchedulersModule schedulers;

    public DeviceDependentAssetResourceFactory(
            URI baseUri,
            Component requestClient,
            JsonCodecWrapper assetDecoder,
            SchedulersModule schedulers) {
        this.baseUri = baseUri;
        this.requestClient = requestClient;
        this.assetDecoder = assetDecoder;
        this.schedulers = schedulers;
    }

    public final ResolvedResource resolvePayload(AssetPayload payload) {
        try {
            Preconditions.checkParameterNotNull(payload, "payload");
            URI uri = null;
            // Only descriptors of type DEVICE_DEPENDENT_ASSET get a URI; for example, an id "a/b"
            // becomes the final segment "a%2Fb", so the slash stays inside one path segment.
            if (payload instanceof AssetDescriptorPayload) {
                AssetDescriptorPayload descriptorPayload = (AssetDescriptorPayload) payload;
                if (descriptorPayload.asset.type == ContentType.DEVICE_DEPENDENT_ASSET) {
                    uri = URI.create(baseUri.toASCIIString() + "/" + "lens_remote_asset" + "/" + "device_dependent"
                                    + "/" + URLEncoder.encode(descriptorPayload.asset.id.value, TextCharsets.DEFAULT.name()));
                }
            } else if (payload instanceof FromContentUri) {
                FromContentUri contentUriPayload = (FromContentUri) payload;
                uri = URI.create(contentUriPayload.uri.asString());
            }

            // Payloads of any other class, and descriptors of any other asset type, end here with
            // no URI.
            if (uri == null) {
                return EmptyLensSource.INSTANCE;
            }
            // The raw path keeps percent escapes, so splitting on '/' happens before decoding;
            // "a%2Fb" therefore stays one segment and only afterwards decodes to "a/b".
            String rawPath = uri.getRawPath();
            Preconditions.checkExpressionNotNull(rawPath, "getRawPath(...)");
            List split = StringHelpers.split(StringHelpers.removePrefix(rawPath, "/"), new char[]{'/'});
            ArrayList decodedSegments = new ArrayList(split.size());
            for (Object segment : split) {
                decodedSegments.add(URLDecoder.decode((String) segment, TextCharsets.DEFAULT.name()));
            }
            List segments = decodedSegments;
            // At least root, kind and id segments are needed; segments after the third are
            // ignored.
            if (segments.size() < 3) {
                return EmptyLensSource.INSTANCE;
            }
            String root = (String) segments.get(0);
            String kind = (String) segments.get(1);
            String assetId = (String) segments.get(2);
            if (!Preconditions.areEqual((Object) root, (Object) "lens_remote_asset")) {
                return EmptyLensSource.INSTANCE;
            }
            if (!Preconditions.areEqual((Object) kind, (Object) "device_dependent")) {
                return EmptyLensSource.INSTANCE;
            }

            Preconditions.checkNotNull((Object) assetId);
            // An id that is only whitespace, such as "%20" decoded to " ", is logged and rejected.
            if (StringHelpers.isBlank((CharSequence) StringHelpers.trim(assetId).toString())) {
                Logger3.DEFAULT.log(
                        "LensDeviceDependentRemoteAssetHttpResourceFactory",
                        "Decoded URI [" + uri + "] id path param [" + assetId + "] is not recognized");
                return EmptyLensSource.INSTANCE;
            }
            MatcherResult lazyAsset = AbstractValueSource.lazyOf(new DispatchingLambda(2, this, assetId));

            // The key is derived from the whole URI, while the hash below uses only the decoded
            // id.
            ResourceKey resourceKey = MediaSources.keyFor(uri.toASCIIString());
            // Loads the hashing constants' classes before hashing.
            int defaultValue = HashDefaults.DEFAULT_VALUE;
            int seed = Murmur3_128Function.SEED;
            String hash = new Murmur3Hasher()
                    .putString(assetId, TextCharsets.DEFAULT)
                    .hash()
                    .toString();
            Preconditions.checkExpressionNotNull(hash, "toString(...)");
            return new ResolvableContent(resourceKey, lazyAsset, hash);
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException that URLEncoder and
            // URLDecoder declare, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the fetch for one asset id. A ConfigParam carries the id both as its key and as a
     * string ParamValue. The fetched group is mapped by LensQueryMapper and run on the background
     * scheduler, and failures go to AssetErrorMapper with the same id. The result is wrapped as a
     * listener.
     */
    public static final Listener fetchAsset(
            DeviceDependentAssetResourceFactory lensDeviceDependentRemoteAssetHttpResourceFactory,
            String assetId) {
        LensFetcher fetcher = lensDeviceDependentRemoteAssetHttpResourceFactory
                .requestClient
                .fetcherFor(FlagKeys.DEFAULT_KEY);
        Preconditions.checkNotNull((Object) assetId);
        ParamValue paramValue = new ParamValue(String.class, "");
        paramValue.value = assetId;
        Completable completable = fetcher
                .fetchLensGroup(new ConfigParam(assetId, paramValue))
                .mapToCompletable(new LensQueryMapper(lensDeviceDependentRemoteAssetHttpResourceFactory, assetId))
                .runOn(lensDeviceDependentRemoteAssetHttpResourceFactory.schedulers.backgroundScheduler)
                .onErrorResumeWith(new AssetErrorMapper(lensDeviceDependentRemoteAssetHttpResourceFactory, assetId));
        WrappedCompletable wrapped = new WrappedCompletable(completable);
        return new CompletableListener(wrapped);
    }

    /**
     * Entry point for the callback interface; an argument that is not an AssetPayload fails the
     * cast with ClassCastException.
     */
    @Override
    public Object resolve(Object obj) {
        return resolvePayload((AssetPayload) obj);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
