package com.belrorix.camerakit.internal;

/**
 * A configuration repository: a reader of its current values, and a fetcher that streams each
 * key's value as it changes.
 */
public interface Component {
    ValueReader read();

    LensFetcher createFetcher(KeyFallback keyFallback);
}
