/*
 * A map view over one entry that matches keys by identity, so an equal but distinct key counts as
 * absent. A get on a non-matching key fails with "Check failed." instead of returning null.
 */
package unnamed;

public final class SingleEntryMap extends ComposeUtils {
    /**
     * Must be assigned before any lookup; both methods dereference it and throw
     * NullPointerException while it is null.
     */
    public MapEntry entry;

    @Override
    public final boolean containsKey(EntryKey entryKey) {
        return entryKey == this.entry.getKey();
    }

    @Override
    public final Object get(EntryKey entryKey) {
        if (entryKey == this.entry.getKey()) {
            return this.entry.getValue();
        }
        AnimationSpecKt.fail("Check failed.");
        throw null;
    }
}
