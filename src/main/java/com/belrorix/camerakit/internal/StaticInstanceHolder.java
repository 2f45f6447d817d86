/*
 * Declares only a mutable static field typed as this same class.
 */
package com.belrorix.camerakit.internal;

public final class StaticInstanceHolder {
    public static StaticInstanceHolder instance;
}
