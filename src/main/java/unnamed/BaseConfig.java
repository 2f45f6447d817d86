package unnamed;

/** The configuration of a use case. */
public interface BaseConfig {
}
