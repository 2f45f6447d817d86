package unnamed;

/**
 * A boolean a lambda sets for the code around it.
 */
public final class BooleanHolder extends NoiseSuppressorResult {
}
