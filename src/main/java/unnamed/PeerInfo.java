package unnamed;

/** A peer of a fan-out, as FanoutHandler takes it. */
public interface PeerInfo {
}
