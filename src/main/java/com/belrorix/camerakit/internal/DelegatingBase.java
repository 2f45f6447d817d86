/*
 * toString prints the simple class name with a "delegate" entry read from field a, casting this to
 * lz3.
 */
package com.belrorix.camerakit.internal;

public abstract class DelegatingBase extends v73 {
    @Override
    public final String toString() {
        bm3 helper = new bm3(getClass().getSimpleName());
        return helper.a(((lz3) this).a, "delegate").toString();
    }
}
