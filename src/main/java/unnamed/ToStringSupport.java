package unnamed;

/**
 * Ends the text form of a value class: appends the last field and the closing character.
 */
public final class ToStringSupport {
    private ToStringSupport() {
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendFloatAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
