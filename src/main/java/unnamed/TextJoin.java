package unnamed;

/** The text of the given values one after another. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
