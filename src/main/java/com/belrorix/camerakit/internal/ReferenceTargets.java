package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.CallableReference;

/**
 * Receivers of callable references.
 */
public final class ReferenceTargets {
    /** The receiver of a reference that is not bound to one. */
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    private ReferenceTargets() {
    }
}
