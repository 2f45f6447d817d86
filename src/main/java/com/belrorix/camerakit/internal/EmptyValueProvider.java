/*
 * Returns the shared ConstantSourceProvider.INSTANCE object from every call to a.
 */
package com.belrorix.camerakit.internal;

public final class EmptyValueProvider implements t52 {
    @Override
    public final Object a() {
        return ConstantSourceProvider.INSTANCE;
    }

}
