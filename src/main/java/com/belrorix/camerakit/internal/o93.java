package com.belrorix.camerakit.internal;

/**
 * Accepts every mz3 value and ranks it 8 or 3, depending on whether ls4.a accepts mz3's class
 * loader.
 */
public final class o93 implements ks4 {
    @Override
    public final boolean a(Object it) {
        ((mz3) it).getClass();
        return true;
    }

    @Override
    public final int b(Object it) {
        ((mz3) it).getClass();
        return ls4.a(mz3.class.getClassLoader()) ? 8 : 3;
    }

}
