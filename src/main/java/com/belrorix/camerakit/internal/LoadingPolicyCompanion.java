package com.belrorix.camerakit.internal;

/** Companion of LoadingPolicy. */
public final class LoadingPolicyCompanion {
}
