package unnamed;

/** The peer dropped out; the room waits for it to come back. */
public final class ReconnectState implements PeerState {
    public static final ReconnectState INSTANCE = new ReconnectState();

    private ReconnectState() {
    }

    @Override
    public String toString() {
        return "Reconnect";
    }
}
