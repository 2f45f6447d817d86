package unnamed;

/**
 * An Outcome with no fields; only its type carries meaning (ValueThrottler gives it its own
 * limit).
 */
public final class NoOpOutcome implements Outcome {}
