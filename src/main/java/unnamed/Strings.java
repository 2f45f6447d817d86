package unnamed;

/**
 * Joins the parts of a message in order.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
