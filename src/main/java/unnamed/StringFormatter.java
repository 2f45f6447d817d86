package unnamed;

/** Text helpers. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The parts' text forms, one after another. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
