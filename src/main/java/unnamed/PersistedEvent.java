/*
 * An immutable record pairing a long id with a TransportContext and a PersistableEvent. equals
 * compares the id by value and the other two fields with equals. hashCode folds the id to 32 bits,
 * then mixes the fields with 1000003.
 */
package unnamed;

public final class PersistedEvent {

    public final long id;
    public final TransportContext transportContext;
    public final PersistableEvent event;

    public PersistedEvent(long id, TransportContext transportContext, PersistableEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) obj;
            // A null transportContext or event makes equals and hashCode throw
            // NullPointerException.
            return this.id == other.id
               && this.transportContext.equals(other.transportContext)
               && this.event.equals(other.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id2 = this.id;
        // The upper 32 bits of the id are XORed into the lower ones; for example, id = (1L << 32)
        // | 5 folds to 5 ^ 1 = 4 before mixing.
        long id3 = id2 >>> 32;
        return ((((((int)(id2 ^ id3) ^ 1000003
        ) * 1000003) ^ this.transportContext.hashCode())) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
