package com.belrorix.camerakit.internal;

/**
 * A resource the lens engine holds ({@link RefCountedCoreResource}): each restore takes it again,
 * each dispose lets go of it; the opener (null when there is nothing to open) is closed when the
 * last holder lets go.
 */
public abstract class CoreResource {
    public final CoreResourceOpener resourceOpener;

    protected CoreResource(CoreResourceOpener opener) {
        this.resourceOpener = opener;
    }

    public abstract void restore();

    public abstract void dispose();
}
