package unnamed;

/** Lazy-list keys built from two numbers: build(3, 42, "g_", "_") is "g_3_42". */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String build(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
