package unnamed;

/** Null failures under the names their callers give them: each throws a NullPointerException. */
public final class NullChecks {
    private NullChecks() {
    }

    /** A required value was null; message says which. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** A non-null parameter was given null. */
    public static void throwNullParameter(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
