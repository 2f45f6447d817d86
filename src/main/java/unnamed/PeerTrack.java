package unnamed;

/** A peer's track of a fan-out, as FanoutHandler takes it. */
public interface PeerTrack {
}
