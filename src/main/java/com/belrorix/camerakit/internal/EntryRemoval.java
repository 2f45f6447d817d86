package com.belrorix.camerakit.internal;

public final class EntryRemoval implements ValueSupplier {

    public final EntryRegistry owner;
    public final TickAccumulator key;

    public EntryRemoval(EntryRegistry owner, TickAccumulator key) {
        this.owner = owner;
        this.key = key;
    }

    /**
     * Removes the key from the owner's entries on every call and returns the unit value.
     */
    @Override public final Object getValue() {
        owner.entries.remove(key);
        return VoidResult.INSTANCE;
    }
}
