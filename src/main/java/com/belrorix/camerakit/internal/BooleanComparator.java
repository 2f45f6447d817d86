/*
 * Orders false before true: compareBooleans(true, false) is 1, reversed -1.
 */
package com.belrorix.camerakit.internal;

public abstract class BooleanComparator {
    public static int compareBooleans(boolean first, boolean second) {
        return first == second ? 0 : first ? 1 : -1;
    }
}
