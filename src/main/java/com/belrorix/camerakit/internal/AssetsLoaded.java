package com.belrorix.camerakit.internal;

import java.util.List;

/** The lens's required assets and its content were loaded: their results, the content's last. */
public final class AssetsLoaded {
    public final List results;

    public AssetsLoaded(List results) {
        Preconditions.checkNotNullParameter(results, "results");
        this.results = results;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AssetsLoaded && results.equals(((AssetsLoaded) other).results));
    }

    @Override
    public int hashCode() {
        return results.hashCode();
    }

    @Override
    public String toString() {
        return "AssetsLoaded(results=" + results + ')';
    }
}
