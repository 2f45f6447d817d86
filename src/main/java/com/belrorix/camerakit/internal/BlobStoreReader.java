/*
 * Opens readers and writers on a disk blob cache, keyed by a normalized form of the caller's key.
 * Each open acquires a pair from the cache provider: the first element is the cache and the second
 * is a Closeable lease. On success the lease passes into the returned BlobReader or BlobWriter.
 * Otherwise it is closed here and null is returned.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

import unnamed.CrashReporter;

public final class BlobStoreReader {
    public final BlobCacheProvider store;

    public BlobStoreReader(BlobCacheProvider store) {
        super();
        this.store = store;
    }

    public final BlobReader openReader(String key) throws IOException, InterruptedException {
        ValuePair editor = null;
        try {
            String k = CacheKeys.toCacheKey(key);
            editor = this.store.acquire();
            // A null snapshot means the key has no entry, which is reported as null rather than as
            // an error.
            CacheSnapshot snapshot = ((BlobDiskCache) editor.first).get(k);
            if(snapshot != null) {
                // The reader takes over the lease, so it must not be closed on this path.
                return new BlobReader(editor, snapshot, k);
            }

            String tag = MergeCallOfferContinuation.TAG;
            ((Closeable) editor.second).close();
            return null;
        }
        catch(IOException e) {
            Logger3.INSTANCE.error("DiskLruCacheBlobStore", e, CrashReporter.concat(']', "Failed to open Reader for key [", key));
            // editor is still null when the failure came before acquire returned, so there is
            // nothing to release. An IOException thrown by close here propagates to the caller.
            if(editor != null) {
                String tag = MergeCallOfferContinuation.TAG;
                ((Closeable) editor.second).close();
            }
            return null;
        }
    }

    public final BlobWriter openWriter(String key) throws IOException, InterruptedException {
        ValuePair editor = null;

        try {
            String k = CacheKeys.toCacheKey(key);
            editor = this.store.acquire();
            CacheEditor remover = ((BlobDiskCache) editor.first).edit(k);

            // A null result from edit means no edit could be opened for this key, so the lease is
            // released and null returned.
            if(remover != null) {
                return new BlobWriter(editor, remover, k);
            }

            String tag = MergeCallOfferContinuation.TAG;
            ((Closeable) editor.second).close();
            return null;
        }
        catch(IOException e) {
            Logger3.INSTANCE.error("DiskLruCacheBlobStore", e, CrashReporter.concat(']', "Failed to open Writer for key [", key));

            if(editor != null) {
                String tag = MergeCallOfferContinuation.TAG;
                ((Closeable) editor.second).close();
            }
            return null;
        }
    }
}
