package unnamed;

/** The first configuration a lifecycle binding hands out. */
public final class PrimaryConfig {
}
