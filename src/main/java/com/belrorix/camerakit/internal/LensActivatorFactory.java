/*
 * Maps a lens lifecycle to an activator. An active lifecycle gets a core activator bound to its
 * lens id and the source's lens core, and an inactive one gets the shared no-op activator.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensActivator;

public final class LensActivatorFactory implements ValueMapper {

    public final LensActivatorSource source;

    public LensActivatorFactory(LensActivatorSource activatorSource) {
        this.source = activatorSource;
    }

    public final LensActivator activatorFor(LensLifecycle lensLifecycle) {
        Checks.parameterNotNull(lensLifecycle, "lifecycle");
        if (lensLifecycle instanceof ActiveLensLifecycle) {
            return new CoreLensActivator(((ActiveLensLifecycle) lensLifecycle).lens.id, this.source.lensCore);
        }
        if (lensLifecycle instanceof InactiveLensLifecycle) {
            return LensActivator.Noop.INSTANCE;
        }
        // Any other lifecycle type is reported to the error logger, and null is returned if the
        // logger does not throw.
        unnamed.ErrorLogger.unexpected(lensLifecycle, "Unexpected lifecycle: ");
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        return activatorFor((LensLifecycle) obj);
    }
}
