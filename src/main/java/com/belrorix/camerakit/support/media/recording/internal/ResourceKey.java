/*
 * Value key for a resource made by a task: an owner, a numeric id and an optional tag, with
 * equality over all three and a "[owner][id][tag]" string form.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ErrorLogger2;
import unnamed.LazyKeyUtils;
import unnamed.ObjectUtils;

public final class ResourceKey {

    public final TaskBase owner;
    public final int id;
    public final String tag;
    /** The keys made here are all for recording sessions. */
    public final SessionType type = SessionType.RECORD;

    public ResourceKey(TaskBase taskBase, int i, String str) {
        this.owner = taskBase;
        this.id = i;
        this.tag = str;
    }

    /**
     * Keeps the owner and id and swaps only the tag; a null tag is rejected here even though the
     * constructor accepts one.
     */
    public final ResourceKey withTag(String str) {
        str.getClass();
        return new ResourceKey(this.owner, this.id, str);
    }

    public final String getTag() {
        return tag;
    }

    public final TaskBase getOwner() {
        return owner;
    }

    public final int getId() {
        return id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey resourceKey = (ResourceKey) obj;
        // Owners match only when they are the same object, not merely equal.
        if (this.owner != resourceKey.owner) {
            return false;
        }
        if (this.id != resourceKey.id) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.tag, resourceKey.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the id with the owner's hash, then adds the tag's hash, or 0 for a null
        // tag. Equal keys share one owner instance, so their hashes agree.
        int a = LazyKeyUtils.combineHash(this.id, this.owner.hashCode() * 31, 31);
        String str = this.tag;
        return a + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return ErrorLogger2.appendAndClose(new StringBuilder("[").append(this.owner).append("][").append(this.id).append("]["), this.tag, ']');
    }
}
