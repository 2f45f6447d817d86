package unnamed;

/**
 * Text helpers: ends a value's text form with its last field and the closing character.
 */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static String format(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
