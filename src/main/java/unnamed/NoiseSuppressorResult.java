package unnamed;

/**
 * Whether the noise suppressor of an audio recording ended up enabled.
 */
public class NoiseSuppressorResult {
    public boolean value;
}
