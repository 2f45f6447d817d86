package unnamed;

/**
 * A mutable timestamp box shared between closures: the uptime (ms) of the last accepted event.
 */
public final class ClockState {
    public long lastTime;
}
