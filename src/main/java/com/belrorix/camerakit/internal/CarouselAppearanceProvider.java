/*
 * On each get, reads the current appearance observable from the supplier, rejects null, and wraps
 * the result of b(BaseMarker.class) in a new SourceTransformer.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class CarouselAppearanceProvider implements Provider {
    public final InstanceSupplier appearanceHolder;

    public CarouselAppearanceProvider(InstanceSupplier instanceSupplier) {
        this.appearanceHolder = instanceSupplier;
    }

    @Override
    public final Object get() {
        // The value is read at call time, so a value set after construction is picked up.
        Observable appearance = (Observable) this.appearanceHolder.value;
        Intrinsics.checkNotNullParameter(appearance, "carouselAppearance");
        return new SourceTransformer(appearance.b(BaseMarker.class));
    }
}
