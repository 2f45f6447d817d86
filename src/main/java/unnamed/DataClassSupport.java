/*
 * Static helpers for the value classes' generated members: they fold a float into a running hash
 * and then multiply, join three strings, and finish a StringBuilder with a long and a closing
 * character.
 */
package unnamed;

/**
 * Hash and text helpers of the value classes.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendLongAndBuild(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }
}
