package unnamed;

/**
 * Text helpers of the value classes' toString.
 */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
