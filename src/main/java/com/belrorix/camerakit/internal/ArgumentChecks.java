/*
 * Static argument guards that return the checked value when it passes and otherwise raise an
 * exception. Most delegate to Preconditions or Checks, while the entry and non-negative checks
 * pass their message parts to MediaSdkAdapter helpers.
 */
package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;

public abstract class ArgumentChecks {
    /**
     * The key is checked first, and its message includes the value; the value is only looked at
     * once the key is known to be non-null.
     */
    public static void checkEntry(Object key, Object value) {
        if (key != null) {
            if (value == null) {
                MediaSdkAdapter.throwNullPointerWithValues(key, "null value in entry: ", "=null");
                return;
            }
            return;
        }

        throw new NullPointerException("null key in entry: null=" + value);
    }

    /**
     * Zero passes. Any negative value, such as -1, goes to the adapter helper with the caller's
     * message and the " cannot be negative" text.
     */
    public static int checkNonNegative(int value, String message) {
        if (value >= 0) {
            return value;
        }
        MediaSdkAdapter.throwIllegalArgumentDetailed(value, message, " cannot be negative but was: ");
        return 0;
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static int requirePositive(int value, String name) {
        return Checks.checkPositive(value, name);
    }

    public static int verifyPositive(int value, String name) {
        return Checks.checkPositive(value, name);
    }

    public static void throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
