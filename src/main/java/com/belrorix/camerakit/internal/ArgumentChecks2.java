/*
 * Each failed check throws the matching platform exception: NullPointerException for a null value,
 * IllegalStateException for state, IllegalArgumentException for arguments and
 * IndexOutOfBoundsException for ranges. Messages are formatted only after a check fails.
 */
package com.belrorix.camerakit.internal;

/**
 * Argument and state checks: the message comes first, and a formatted message's argument comes
 * ahead of its pattern.
 */
public abstract class ArgumentChecks2 {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null", so building the exception
            // cannot fail.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The argument comes before the pattern, and swapping them formats the wrong text.
     */
    public static void checkState(Object argument, String pattern, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(StringFormatter.format(pattern, argument));
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(Object argument, String pattern, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(StringFormatter.format(pattern, argument));
        }
    }

    /** start and end must lie within 0..size with start at most end. */
    public static void checkPositionIndexes(int start, int end, int size) {
        // With start 2, end 5 and size 4 the check fails because end is past size. With start 3,
        // end 3 and size 3 it passes, because an empty range at the end is allowed.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start index (" + start + ") and end index (" + end
                    + ") must lie within 0.." + size + " with start <= end");
        }
    }
}
