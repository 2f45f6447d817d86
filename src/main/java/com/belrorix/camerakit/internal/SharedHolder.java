/*
 * Holds two distinct SharedState objects created when the class initializes.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedHolder {

    public static final SharedState sharedState = new SharedState();

    public static final SharedState INSTANCE = new SharedState();
}
