package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The fetcher of a {@link CompositeConfigRepository}: each repository's fetcher (made with
 * LazyKeyFallback, so a repository without the key completes empty) is asked in the order the
 * repositories were given, one after another until one holds the key: that first holder alone
 * supplies its values. When none holds it, the composite's own fallback decides: FlagKeys
 * gives the key's declared default, LazyKeyFallback completes empty.
 */
public final class CompositeLensFetcher implements LensFetcher {
    public final CompositeConfigRepository owner;
    public final List fetchers;
    public final KeyFallback fallback;

    public CompositeLensFetcher(CompositeConfigRepository owner, List fetchers, KeyFallback fallback) {
        this.owner = owner;
        this.fetchers = fetchers;
        this.fallback = fallback;
    }

    /** One fetch method of a repository's fetcher. */
    private interface Fetch {
        AbstractStream fetch(LensFetcher fetcher, ConfigKey key);
    }

    private AbstractStream firstHolding(ConfigKey key, Fetch fetch) {
        ArrayList sources = new ArrayList(fetchers.size());
        for (Object fetcher : fetchers) {
            AbstractStream source = fetch.fetch((LensFetcher) fetcher, key);
            // A repository's fetcher answers null when the key's declared type does not match the
            // fetch; the same key mismatches in every repository.
            if (source == null) {
                return null;
            }
            sources.add(source);
        }
        // Per subscription, the streams after the first one that gave a value are skipped.
        AbstractStream values = AbstractStream.defer(() -> {
            boolean[] held = new boolean[1];
            return AbstractStream.fromIterable(sources).concatMap(new ValueMapper() {
                @Override
                public Object apply(Object source) {
                    return held[0] ? AbstractStream.empty() : ((AbstractStream) source).doOnNext(value -> held[0] = true);
                }
            });
        });
        if (fallback instanceof LazyKeyFallback) {
            return values;
        }
        return values.defaultIfEmpty(key.valueType().value);
    }

    @Override
    public final AbstractStream fetchLensAssets(ConfigKey key) {
        return firstHolding(key, LensFetcher::fetchLensAssets);
    }

    @Override
    public final AbstractStream fetchLensById(ConfigKey key) {
        return firstHolding(key, LensFetcher::fetchLensById);
    }

    @Override
    public final AbstractStream fetchLensGroup(ConfigKey key) {
        return firstHolding(key, LensFetcher::fetchLensGroup);
    }

    @Override
    public final AbstractStream fetchLensGroups(ConfigKey key) {
        return firstHolding(key, LensFetcher::fetchLensGroups);
    }

    @Override
    public final AbstractStream fetchLensIds(ConfigKey key) {
        return firstHolding(key, LensFetcher::fetchLensIds);
    }

    @Override
    public final AbstractStream fetchLensMetadata(ConfigKey key) {
        return firstHolding(key, LensFetcher::fetchLensMetadata);
    }

    @Override
    public final AbstractStream fetchLenses(ConfigKey key) {
        return firstHolding(key, LensFetcher::fetchLenses);
    }
}
