/*
 * Maps an acceptance flag to a lens session: true yields the held session unchanged, false yields
 * a copy made by LensSession.copyWithDefaults with three null arguments and mask 8189.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptedLensMapper implements Function {
    public final LensSession lens;

    public AcceptedLensMapper(LensSession lensSession) {
        this.lens = lensSession;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag fails here with a named parameter error instead of at the unboxing on the
        // next line.
        Intrinsics.checkNotNullParameter(bool, "accepted");
        if (bool) {
            return this.lens;
        }
        return LensSession.copyWithDefaults(this.lens, null, null, null, 8189);
    }
}
