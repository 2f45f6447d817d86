/*
 * Singleton applicable context whose name is the fixed string NEWPORT.
 */
package com.belrorix.camerakit.internal;

public final class NewportLensGroup extends ApplicableContext {
    public NewportLensGroup() {
        super("NEWPORT");
    }
    public static final NewportLensGroup INSTANCE = new NewportLensGroup();
}
