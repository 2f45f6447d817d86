package com.belrorix.camerakit.internal;

/** Companion of ImeAction. */
public final class ImeActionCompanion {
}
