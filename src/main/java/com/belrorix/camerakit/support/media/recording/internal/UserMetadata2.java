/*
 * Immutable record of one metadata entry: a key, a type tag, a ByteBuffer of encoded bytes and its
 * size, plus local and offset fields that the constructor always sets to 0. Equality, hashing and
 * the text form cover all six fields, so two entries match only when key, type, size and buffer
 * all agree.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.nio.ByteBuffer;

import unnamed.ComposeHelper;
import unnamed.LazyKeyUtils;
import unnamed.ObjectUtils;

public final class UserMetadata2 {
    public final String key;
    public final MetadataType type;
    public final int local;
    public final ByteBuffer buffer;
    public final int offset;
    public final int size;

    /**
     * The fourth argument becomes size; MetadataFactory passes the buffer's limit here. A null
     * key, type or buffer throws NullPointerException.
     */
    public UserMetadata2(String str, MetadataType type, ByteBuffer byteBuffer, int i) {
        str.getClass();
        type.getClass();
        byteBuffer.getClass();
        this.key = str;
        this.type = type;
        this.local = 0;
        this.buffer = byteBuffer;
        this.offset = 0;
        this.size = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMetadata2)) {
            return false;
        }
        UserMetadata2 userMetadata2 = (UserMetadata2) obj;
        // ByteBuffer equality compares only the remaining bytes, so reading from one buffer can
        // make otherwise equal entries differ.
        if (!ObjectUtils.areEqual(this.key, userMetadata2.key) || this.type != userMetadata2.type || this.local != userMetadata2.local || !ObjectUtils.areEqual(this.buffer, userMetadata2.buffer) || this.offset != userMetadata2.offset || this.size != userMetadata2.size) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        int typeHash = (this.type.hashCode() + keyHash) * 31;
        int localHash = LazyKeyUtils.mix(this.local, typeHash, 31);
        // ByteBuffer's hash likewise depends on its remaining bytes and changes as its position
        // moves.
        int bufferHash = (this.buffer.hashCode() + localHash) * 31;
        int offsetHash = LazyKeyUtils.mix(this.offset, bufferHash, 31);
        return Integer.hashCode(this.size) + offsetHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserMetadata(key=");
        sb.append(this.key);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", local=");
        sb.append(this.local);
        sb.append(", buffer=");
        sb.append(this.buffer);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", size=");
        return ComposeHelper.endWithInt(sb, this.size, ')');
    }
}
