package com.belrorix.camerakit.internal;

/**
 * Declares no members; the lenses component is one (see DefaultLensesComponent).
 */
public interface AppContext {
}
