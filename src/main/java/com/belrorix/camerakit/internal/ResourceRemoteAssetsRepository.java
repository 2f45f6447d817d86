/*
 * Turns a remote asset description into an asynchronous load by dispatching on the asset's kind.
 * URL, lens-scoped, encrypted, keyed and Bitmoji assets each build their own request for the asset
 * loader, and each maps the loader's result through a kind-specific mapper. When a lens id is
 * present, lens-dependent kinds first look up that lens in the asset database. A missing key or
 * avatar id is logged and yields an empty value instead of a load. fetchDeviceAsset builds the
 * device-dependent load for a lens group.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Map;

import unnamed.DeferredCall;
import unnamed.MediaSdkAdapter;

public final class ResourceRemoteAssetsRepository {
    public final AssetLoader assetLoader;
    public final QueryEngine assetDatabase;

    public ResourceRemoteAssetsRepository(AssetLoader assetLoader, QueryEngine assetDatabase) {
        this.assetLoader = assetLoader;
        this.assetDatabase = assetDatabase;
    }

    /**
     * checksumKey is optional for URL assets. It is required for keyed assets, and it is required
     * together with checksumIV for the encrypted asset. avatarId matters only for Bitmoji assets.
     * An asset kind that matches no branch ends in throwUnreachable.
     */
    public final AsyncValue fetchAsset(RemoteAsset asset, PresentId lensGroupId, OptionalId lensId, OptionalId avatarId, byte[] checksumKey, byte[] checksumIV) {
        AssetDescriptor descriptor;
        if (asset instanceof UrlAsset) {
            UrlAsset urlAsset = (UrlAsset) asset;
            MediaSource source = urlAsset.uri;
            // A content URI skips descriptor building and goes straight to the loader.
            if (source instanceof ContentUri) {
                AsyncValue loaded = this.assetLoader.load(new LoadRequest(new ContentUriAssetRequest(((ContentUri) source)), LoadPolicy.DEFAULT, false));
                ResultMapper mapper = ContentUriAssetMapping.INSTANCE;
                return loaded.map(result -> mapper.apply(result));
            }
            if (urlAsset.isRemoteMedia) {
                // When a checksum key is given, it is attached as key data to the single
                // remote-media location. Otherwise the location carries no key.
                AssetLocation location = new AssetLocation(source, null, null, checksumKey != null ? new KeyData(checksumKey) : null, 6);
                AssetKind assetKind = AssetKind.REMOTE_MEDIA_BY_URL;
                Map singletonMap = Collections.singletonMap(RemoteMediaVariant.INSTANCE, location);
                NullChecks.checkExpressionValue(singletonMap, "singletonMap(...)");
                descriptor = new AssetDescriptor(lensGroupId, singletonMap, assetKind, null, 56);
            } else {
                // A file checksum is built only when the URL asset carries a non-blank checksum.
                // The raw checksum string is still passed to the location either way.
                Checksum checksum = (urlAsset.checksum == null || ChecksumType.FILE_CHECKSUM == null || TextChecks.isBlank((CharSequence) urlAsset.checksum)) ? null : new Checksum(urlAsset.checksum, ChecksumType.FILE_CHECKSUM);
                String str = urlAsset.checksum;
                AssetLocation location = new AssetLocation(source, checksum, str, null, 8);
                AssetKind assetKind = AssetKind.URL;
                // The same location is registered under three URL variants, so each variant
                // resolves to the same source.
                Map map = MapBuilders.mapOf(new KeyValue[]{new KeyValue(PrimaryUrlVariant.INSTANCE, location), new KeyValue(SecondaryUrlVariant.INSTANCE, location), new KeyValue(TertiaryUrlVariant.INSTANCE, location)});
                descriptor = new AssetDescriptor(lensGroupId, map, assetKind, null, 56);
            }
            // With a present lens id, the download is chained after the lens row read from the
            // database. Otherwise the chain starts from the empty value.
            AsyncValue firstClause = (lensId instanceof PresentId) ? new QueryResultValue(this.assetDatabase.query(new LensQuery((PresentId) lensId)).transform(QueryRowMapping.INSTANCE)).map(QueryValueMapping.INSTANCE) : EmptyValue.INSTANCE;
            AsyncValue downloaded = firstClause.flatMap(new UrlAssetDownload(this, descriptor));
            ResultMapper mapper = UrlAssetMapping.INSTANCE;
            return downloaded.map(result -> mapper.apply(result));
        }
        if (asset.equals(LensScopedAsset.INSTANCE)) {
            // Unlike the URL case, a present lens id also waits for the lens group's downloads
            // through DownloadAwait before the lens-scoped download runs.
            AsyncValue waitForLens = (lensId instanceof PresentId) ? new QueryResultValue(this.assetDatabase.query(new LensQuery((PresentId) lensId)).transform(QueryRowMapping.INSTANCE)).map(QueryValueMapping.INSTANCE).flatMap(new DownloadAwait(lensGroupId)) : EmptyValue.INSTANCE;
            AsyncValue downloaded = waitForLens.flatMap(new LensScopedAssetDownload(this, lensId));
            ResultMapper mapper = LensScopedAssetMapping.INSTANCE;
            return downloaded.map(result -> mapper.apply(result));
        }
        if (asset.equals(LensScopedDeferredAsset.INSTANCE)) {
            // Uses the same lens lookup and download wait as the lens-scoped case. Here the result
            // is wrapped as a completion instead of feeding a download step.
            AsyncValue waitForDownloads = (lensId instanceof PresentId) ? new QueryResultValue(this.assetDatabase.query(new LensQuery((PresentId) lensId)).transform(QueryRowMapping.INSTANCE)).map(QueryValueMapping.INSTANCE).flatMap(new DownloadAwait(lensGroupId)) : EmptyValue.INSTANCE;
            CompletionValue completion = new CompletionValue(waitForDownloads);
            // Loads the device asset once the lens downloads have completed
            return new SequencedValue(AsyncValue.fromCallable(new DeferredCall(1, this, lensGroupId)), completion);
        }
        if (asset.equals(EncryptedAsset.INSTANCE)) {
            // Both the key and the IV are needed to build the encryption parameters. If either is
            // missing, the asset is logged and skipped with an empty value.
            if (checksumKey == null || checksumIV == null) {
                Logger3.INSTANCE.d("ResourceRemoteAssetsRepository", "unable to download asset for id: " + lensGroupId + "; lens is " + lensId);
                return EmptyValue.INSTANCE;
            }
            AsyncValue loaded = this.assetLoader.load(new LoadRequest(new EncryptedAssetRequest(lensGroupId, new EncryptionParams(checksumKey, checksumIV)), LoadPolicy.DEFAULT, false));
            ResultMapper mapper = EncryptedAssetMapping.INSTANCE;
            return loaded.map(result -> mapper.apply(result));
        }
        if (asset instanceof KeyedAsset) {
            // Keyed assets need only the key. Without it the loader is never called.
            if (checksumKey != null) {
                AsyncValue loaded = this.assetLoader.load(new LoadRequest(new KeyedAssetRequest(lensGroupId, ((KeyedAsset) asset).source, new KeyData(checksumKey)), LoadPolicy.DEFAULT, false));
                ResultMapper mapper = KeyedAssetMapping.INSTANCE;
                return loaded.map(result -> mapper.apply(result));
            }
            Logger3.INSTANCE.d("ResourceRemoteAssetsRepository", "No encryption key for asset id: " + lensGroupId + "; lens id: " + lensId);
            return EmptyValue.INSTANCE;
        }
        if (asset instanceof BitmojiAsset) {
            BitmojiKind bitmojiKind = ((BitmojiAsset) asset).kind;
            BitmojiAssetType assetType;
            // Each Bitmoji kind maps one-to-one onto the loader's asset type. Any other kind is
            // treated as unreachable.
            switch (bitmojiKind) {
                case Core:
                    assetType = BitmojiAssetType.Core;
                    break;
                case Sticker:
                    assetType = BitmojiAssetType.Sticker;
                    break;
                case BitmojiLens:
                    assetType = BitmojiAssetType.BitmojiLens;
                    break;
                default:
                    MediaSdkAdapter.throwUnreachable();
                    return null;
            }
            // A Bitmoji load needs a present avatar id. If the id is absent, the method logs and
            // returns the empty value.
            if (avatarId instanceof PresentId) {
                AsyncValue loaded = this.assetLoader.load(new LoadRequest(new BitmojiAssetRequest(lensGroupId, (PresentId) avatarId, assetType), LoadPolicy.DEFAULT, false));
                ResultMapper mapper = BitmojiAssetMapping.INSTANCE;
                return loaded.map(result -> mapper.apply(result));
            }
            Logger3.INSTANCE.d("ResourceRemoteAssetsRepository", "unable to download Bitmoji dynamic asset without avatarId");
            return EmptyValue.INSTANCE;
        }
        // Reached only for an asset that none of the branches above matches.
        MediaSdkAdapter.throwUnreachable();
        return null;
    }

    /**
     * Builds a descriptor with an empty asset map and the device-dependent kind, and uses AbsentId
     * in the request. The loader's result is mapped through DeviceAssetMapping. The method is
     * static, so the repository whose loader it uses is passed in.
     */
    public static final MappedValue fetchDeviceAsset(ResourceRemoteAssetsRepository repository, PresentId lensGroupId) {
        AsyncValue loaded = repository.assetLoader.load(new LoadRequest(new DeviceAssetRequest(new AssetDescriptor(lensGroupId, EmptyAssetMap.INSTANCE, null, AssetKind.DEVICE_DEPENDENT_ASSET, null, 992), AbsentId.INSTANCE), LoadPolicy.DEFAULT, false));
        ResultMapper mapper = DeviceAssetMapping.INSTANCE;
        return loaded.map(result -> mapper.apply(result));
    }
}
