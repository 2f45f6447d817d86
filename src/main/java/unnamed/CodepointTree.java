package unnamed;

/** A tree of code points handed to a scheduled task. */
public final class CodepointTree {
}
