package unnamed;

/**
 * One step of a data class hash over an int field.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + value's hash) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
