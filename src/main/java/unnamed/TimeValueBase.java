package unnamed;

/** Base of the time values. */
public abstract class TimeValueBase {
}
