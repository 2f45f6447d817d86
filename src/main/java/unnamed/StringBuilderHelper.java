package unnamed;

/** Ends a value's text form with its last field and what follows it. */
public abstract class StringBuilderHelper {
    public static String appendFloatAndClose(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLongWithSuffix(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** The prefix, the value and the closing character as one text. */
    public static String l(String prefix, Object value, int end) {
        return prefix + value + (char) end;
    }
}
