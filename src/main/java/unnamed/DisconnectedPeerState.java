package unnamed;

/** The peer's video is up: entered from Connecting or Reconnecting once ICE connects. */
public final class DisconnectedPeerState implements PeerState {
    public static final DisconnectedPeerState INSTANCE = new DisconnectedPeerState();

    private DisconnectedPeerState() {
    }

    @Override
    public String toString() {
        return "Connected";
    }
}
