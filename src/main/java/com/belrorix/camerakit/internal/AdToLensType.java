/*
 * Singleton context value that passes the fixed name "AD_TO_LENS" to ApplicableContext.
 */
package com.belrorix.camerakit.internal;

public final class AdToLensType extends ApplicableContext {

    public static final AdToLensType INSTANCE = new AdToLensType();

    public AdToLensType() {
        super("AD_TO_LENS");
    }
}
