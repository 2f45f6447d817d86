/*
 * PeerState with no fields whose text form is "Connecting"; any two ConnectingState objects
 * compare equal and share one constant hash, and INSTANCE is the shared object.
 */
package unnamed;

public final class ConnectingState implements PeerState {
    public static final ConnectingState INSTANCE = new ConnectingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1938316765;
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
}
