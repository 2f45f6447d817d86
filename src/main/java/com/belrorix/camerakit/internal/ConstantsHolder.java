/*
 * Exposes a single shared DefaultInstance created when the class initializes.
 */
package com.belrorix.camerakit.internal;

public abstract class ConstantsHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
