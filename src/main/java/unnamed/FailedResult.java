/*
 * The reason string is the only state, and equals, hashCode and toString all derive from it. Two
 * failures with equal reasons are interchangeable as keys, and a null reason makes equals and
 * hashCode throw NullPointerException.
 */
package unnamed;

// Результат операции: неудача с указанием причины.
public final class FailedResult extends SealedResult {
    public final String reason;

    public FailedResult(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedResult) {
                FailedResult other = (FailedResult) obj;
                return this.reason.equals(other.reason);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is "Failed", not the class name, e.g. Failed(reason=timeout).
        return DataClassSupport.concat("Failed(reason=", this.reason, ")");
    }
}
