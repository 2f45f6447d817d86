package unnamed;

import android.util.Log;

/**
 * Text helpers (ends a value's text form with its last field and the closing text) and failure
 * logging.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    /** A builder that starts with value. */
    public static StringBuilder builderOf(String value) {
        return new StringBuilder(value);
    }

    public static String format(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Logs a failure with the message, the value it concerns, and the cause. */
    public static void logError(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    public static void logException(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    public static void error(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    public static void logFailure(String message, Object value, String tag, Throwable e) {
        Log.w(tag, message + value, e);
    }

    public static void reportError(String message, String tag, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void report(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    /** The element count places from the end, for example fromEnd(1, list) is the last one. */
    public static Object fromEnd(int count, java.util.List list) {
        return list.get(list.size() - count);
    }

    public static String buildMessage(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendTo(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendToString(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The start, the value and the closing character, for example "[" + value + "]". */
    public static String join(char end, String start, String value) {
        return start + value + end;
    }

    public static String appendLongAndChar(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** One step of a data class hash over a float: (hash + value's hash) * multiplier. */
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int accumulateHash(float value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The same of a nullable Int, which a Kotlin string template writes as "null". */
    public static String wrap(Integer value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendTail(int value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    /** A builder started with the five parts, for the caller to append to. */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** first + an int + middle + an int + last, e.g. a data class's toString. */
    public static String buildString(String first, int value, String middle, int value2, String last) {
        return first + value + middle + value2 + last;
    }

    /** prefix + an int + suffix. */
    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
