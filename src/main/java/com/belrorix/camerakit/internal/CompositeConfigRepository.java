/*
 * Combines several configuration components into one. Each fetch or read goes out to every member,
 * and the results are wrapped in composite objects.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Set;

import unnamed.Logger2;

public final class CompositeConfigRepository implements Component {
    public final Set repositories;

    public CompositeConfigRepository(Component... configRepositories) {
        // Converting to a set drops duplicate components and keeps the given order. An empty
        // argument list is rejected.
        Set copyOf = kotlin.collections.ArraysKt.toSet(configRepositories);
        this.repositories = copyOf;
        if (copyOf.isEmpty()) {
            Logger2.fail("Provided configurationRepositories must be non-empty");
            // Reached only if the failure logger returns; throwing null then raises a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public final LensFetcher createFetcher(KeyFallback keyFallback) {
        Iterable<Component> iterable = this.repositories;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(iterable));
        for (Component repository : iterable) {
            // Members always get LazyKeyFallback, while the caller's fallback goes only to the
            // composite fetcher.
            arrayList.add(repository.createFetcher(LazyKeyFallback.INSTANCE));
        }
        return new CompositeLensFetcher(this, arrayList, keyFallback);
    }

    @Override
    public final ValueReader read() {
        Iterable<Component> iterable = this.repositories;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(iterable));
        for (Component repository : iterable) {
            arrayList.add(repository.read());
        }
        return new CompositeValueReader(this, arrayList);
    }
}
