package unnamed;

/** A guest outside a PK battle with no peer to wait for. */
public final class IdlePeerState implements PeerState {
    public static final IdlePeerState INSTANCE = new IdlePeerState();

    private IdlePeerState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
