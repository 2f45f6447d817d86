package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;

public abstract class ArgumentChecks {
    /**
     * A null key is reported first, even when the value is null as well.
     */
    public static void checkEntry(Object key, Object value) {
        if (key != null) {
            if (value == null) {
                MediaSdkAdapter.throwNullPointerWithValues(key, "null value in entry: ", "=null");
                return;
            }
            return;
        }

        unnamed.NullErrors.nullPointer(unnamed.ComposeHelper.concat(value, "null key in entry: null="));
    }

    /**
     * Returns the value so the check can be used inline; 0 passes.
     */
    public static int checkNonNegative(int value, String message) {
        if (value >= 0) {
            return value;
        }
        MediaSdkAdapter.throwIllegalArgumentDetailed(value, message, " cannot be negative but was: ");
        return 0;
    }
}
