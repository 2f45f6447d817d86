/*
 * Holds a single lens id, and its equality, hash and text all come from that id alone.
 */
package com.belrorix.camerakit.internal;

/** The lens event that the lens with this id was applied. */
public final class SendHostBackNoticeContinuation {
    public final LensId id;

    public SendHostBackNoticeContinuation(LensId id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // A null id is allowed: Objects.equals treats two null ids as equal, and Objects.hashCode
        // gives them 0.
        return this == other || (other instanceof SendHostBackNoticeContinuation
                && java.util.Objects.equals(id, ((SendHostBackNoticeContinuation) other).id));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "Applied(id=" + id + ")";
    }
}
