/*
 * Lens source whose base is built from EmptyValue.INSTANCE, with a shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLensSource extends BaseLensSource {
    public static final EmptyLensSource INSTANCE = new EmptyLensSource();

    public EmptyLensSource() {
        super(EmptyValue.INSTANCE);
    }
}
