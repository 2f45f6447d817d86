package unnamed;

/** A configuration that can be read by its options. */
public interface ReadableConfig {
}
