package com.belrorix.camerakit.internal;

/**
 * Loads lenses in the order the latest priority gives: stream (also read as source) is the
 * priorities without repeats, and order puts a lens list in a priority's order. The name tells the
 * loaders apart in the log.
 */
public final class LensLoader {
    public final FilteredObservable2 stream;
    public final FilteredObservable2 source;
    public final String name;
    public final j62 order;

    public LensLoader(EventStream priorities, String name, j62 order) {
        Preconditions.checkNotNullParameter(priorities, "priorities");
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(order, "order");
        this.stream = new FilteredObservable2(priorities, new ObjectEqualityComparer());
        this.source = this.stream;
        this.name = name;
        this.order = order;
    }

    @Override
    public String toString() {
        return "LensLoader(" + name + ')';
    }
}
