/*
 * Static helpers that forward integer comparison to ErrorLogger2.compareInts.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger2;

public abstract class ValueUtils {
    public static int compareInts(int i, int i2, boolean areSigned) {
        return ErrorLogger2.compareInts(i, i2, areSigned);
    }

    /**
     * Passes its arguments through to compareInts unchanged and adds no logic of its own.
     */
    public static int hashStep(int hash, int multiplier, boolean flag) {
        return compareInts(hash, multiplier, flag);
    }
}
