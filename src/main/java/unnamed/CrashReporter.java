package unnamed;

/**
 * Text helpers: ends a value's text form with its last field and the closing text.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static String format(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
