package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Objects;

/** One resource of a lens: where it is, how to check it, its file name and extra values. */
public final class ResourceEntry {
    public final MediaSource2 uri;
    public final Validation validation;
    public final String name;
    public final Map extras;

    public ResourceEntry(MediaSource2 uri, Validation validation, String name, Map extras) {
        this.uri = uri;
        this.validation = validation;
        this.name = name;
        this.extras = extras;
    }

    /** Kotlin-style defaults: each set bit of mask leaves the matching argument at its default (null). */
    public ResourceEntry(MediaSource2 uri, Validation validation, String name, Map extras, int mask) {
        this((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? null : validation, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : extras);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceEntry)) {
            return false;
        }
        ResourceEntry entry = (ResourceEntry) other;
        return Objects.equals(uri, entry.uri) && Objects.equals(validation, entry.validation)
                && Objects.equals(name, entry.name) && Objects.equals(extras, entry.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, validation, name, extras);
    }

    @Override
    public String toString() {
        return "ResourceEntry(uri=" + uri + ", validation=" + validation + ", name=" + name + ')';
    }
}
