/*
 * Turns a LensLifecycle into an AbstractStream by matching its concrete subtype. Lens-carrying
 * holders become a LensLifecycleHandler around a NamedLens called Anonymous, NoopLifecycle gives
 * gt3.a, and StaticLensLifecycle gives a handler around Idle(3).
 */
package com.belrorix.camerakit.internal;

import unnamed.ConverterDispatcher;
import unnamed.MediaSdkAdapter;

public abstract class LensLifecycleMapper {

    public static final v52 DEFAULT_MAPPER = new ConverterDispatcher(6);

    public static final AbstractStream mapLifecycle(LensLifecycle filterLifecycle) {
        en2.d(filterLifecycle, "filterLifecycle");
        // The id and name holders pass false as the handler's flag, while the persistent and
        // transient holders pass true; apart from that the four branches are identical.
        if (filterLifecycle instanceof LensIdHolder) {
            return AbstractStream.d(new LensLifecycleHandler(new NamedLens(((LensIdHolder) filterLifecycle).lens, "Anonymous"), false));
        } else if (filterLifecycle instanceof LensNameHolder) {
            return AbstractStream.d(new LensLifecycleHandler(new NamedLens(((LensNameHolder) filterLifecycle).lens, "Anonymous"), false));
        } else if (filterLifecycle instanceof PersistentLensHolder) {
            return AbstractStream.d(new LensLifecycleHandler(new NamedLens(((PersistentLensHolder) filterLifecycle).lens, "Anonymous"), true));
        } else if (filterLifecycle instanceof TransientLensHolder) {
            return AbstractStream.d(new LensLifecycleHandler(new NamedLens(((TransientLensHolder) filterLifecycle).lens, "Anonymous"), true));
        } else if (filterLifecycle instanceof NoopLifecycle) {
            return gt3.a;
        } else if (filterLifecycle instanceof StaticLensLifecycle) {
            return AbstractStream.d(new LensLifecycleHandler(new Idle(3), false));
        } else {
            // Any other subtype ends in throwUnreachable; if an object matches several holder
            // types, the first matching branch wins.
            MediaSdkAdapter.throwUnreachable();
            return null;
        }
    }
}
