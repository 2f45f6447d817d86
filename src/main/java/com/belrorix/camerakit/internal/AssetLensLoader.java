package com.belrorix.camerakit.internal;

/**
 * Combines the latest priority with the latest lens list: the lenses in the loader's order for
 * that priority.
 */
public final class AssetLensLoader implements BinaryOperation {
    public final LensLoader loader;

    public AssetLensLoader(LensLoader loader) {
        Preconditions.checkNotNullParameter(loader, "loader");
        this.loader = loader;
    }

    @Override
    public Object apply(Object priority, Object lenses) {
        return loader.order.a(lenses, priority);
    }
}
