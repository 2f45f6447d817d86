/*
 * Accepts every ItemKey candidate and ranks every context as 5; the casts and getClass calls
 * reject non-ItemKey or null arguments.
 */
package com.belrorix.camerakit.internal;

public final class ConstantKeyPredicate implements ItemPredicate {

    @Override
    public final boolean matches(Object candidate) {
        ((ItemKey) candidate).getClass();
        return true;
    }

    @Override
    public final int rank(Object context) {
        ((ItemKey) context).getClass();
        return 5;
    }
}
