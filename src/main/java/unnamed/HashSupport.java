package unnamed;

/**
 * Hash folding step of the value classes: adds a field's hash to the running hash, then multiplies.
 */
public final class HashSupport {
    private HashSupport() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
