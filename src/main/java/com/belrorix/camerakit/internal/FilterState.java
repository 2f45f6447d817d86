package com.belrorix.camerakit.internal;

/** What the lens controller has applied: no lens, or a lens (requested or on). */
public abstract class FilterState {
}
