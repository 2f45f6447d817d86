/*
 * Adds nothing to EmptyBase; INSTANCE is the shared instance created at class load.
 */
package com.belrorix.camerakit.internal;

public final class EmptyRuntimeObject extends EmptyBase {
    public static final EmptyRuntimeObject INSTANCE = new EmptyRuntimeObject();
}
