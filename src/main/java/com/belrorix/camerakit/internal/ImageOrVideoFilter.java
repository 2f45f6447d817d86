/*
 * Singleton predicate over lens lifecycle events that passes LensLifecycleReset and
 * LensLifecycleEnded instances and rejects every other kind.
 */
package com.belrorix.camerakit.internal;

public final class ImageOrVideoFilter implements Predicate2 {
    public static final ImageOrVideoFilter INSTANCE = new ImageOrVideoFilter();

    @Override // com.belrorix.camerakit.internal.Predicate2
    public final boolean test(Object obj) {
        // A value that is not a LensLifecycle fails this cast.
        LensLifecycle lensLifecycle = (LensLifecycle) obj;
        NullChecks.checkParameterNotNull(lensLifecycle, "");
        return (lensLifecycle instanceof LensLifecycleReset) || (lensLifecycle instanceof LensLifecycleEnded);
    }
}
