package unnamed;

/**
 * Where the other side of the room's one-to-one video stands (the activity's peerState):
 * Connecting, Reconnecting(attempt, max), DisconnectedPeerState once the peer's video is up,
 * ReconnectState after the peer dropped, WaitingPeerState and IdlePeerState.
 */
public interface PeerState {
}
