package com.belrorix.camerakit.internal;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's {@link NoWhenBranchMatchedException} under its short name: a when with no matching
 * branch.
 */
public final class cq3 extends NoWhenBranchMatchedException {
}
