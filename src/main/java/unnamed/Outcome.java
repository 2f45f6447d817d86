package unnamed;

/**
 * A result a suspended step hands back; the implementing type is the result (e.g.
 * {@link PlaceholderMarker}, NoOpOutcome), so it declares no members.
 */
public interface Outcome {
}
