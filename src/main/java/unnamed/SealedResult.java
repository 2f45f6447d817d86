package unnamed;

/** Base of the results of a one-of result type. */
public abstract class SealedResult {
}
