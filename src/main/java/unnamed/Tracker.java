package unnamed;

/**
 * The argument type of ValueMapper's kinds 2 and 3, callbacks that only check their argument;
 * the first commit holds no more of it.
 */
public final class Tracker {
}
