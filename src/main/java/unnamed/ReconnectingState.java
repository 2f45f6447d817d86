/*
 * Immutable value holding a reconnect attempt number and its attempt limit. Equality uses both
 * fields, and the hash weights attempt by 31: attempt 2 with maxAttempts 5 hashes to 2 * 31 + 5 =
 * 67.
 */
package unnamed;

public final class ReconnectingState implements PeerState {
    public final int attempt;
    public final int maxAttempts;

    public ReconnectingState(int attempt, int maxAttempts) {
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReconnectingState)) {
            return false;
        }
        ReconnectingState reconnectingState = (ReconnectingState) object;
        return this.attempt == reconnectingState.attempt && this.maxAttempts == reconnectingState.maxAttempts;
    }

    public final int hashCode() {
        return Integer.hashCode(this.maxAttempts) + Integer.hashCode(this.attempt) * 31;
    }

    public final String toString() {
        return CrashReporter.buildString("Reconnecting(attempt=", this.attempt, ", maxAttempts=", this.maxAttempts, ")");
    }
}
