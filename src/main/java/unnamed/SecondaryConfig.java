package unnamed;

/** The second configuration a lifecycle binding hands out. */
public final class SecondaryConfig {
}
