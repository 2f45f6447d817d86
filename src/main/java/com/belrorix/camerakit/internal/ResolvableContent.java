/*
 * Value object pairing a MediaSource2 with a content source and a cache key; the uri goes both to
 * ResolvableBase and to a local field that getUri returns. Two instances are equal when en2.a
 * matches all three fields pairwise, and hashCode mixes the same three fields.
 */
package com.belrorix.camerakit.internal;

public final class ResolvableContent extends ResolvableBase {
    public final MediaSource2 uri;
    public final AbstractValueSource content;
    public final String cacheKey;

    public ResolvableContent(MediaSource2 uri, AbstractValueSource content, String cacheKey) {
        super(uri);
        this.uri = uri;
        this.content = content;
        this.cacheKey = cacheKey;
    }

    @Override
    public final MediaSource2 getUri() {
        return uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvableContent)) return false;

        ResolvableContent that = (ResolvableContent) other;

        if (!en2.a(uri, that.uri)) return false;
        if (!en2.a(content, that.content)) return false;
        return en2.a((Object) cacheKey, (Object) that.cacheKey);
    }

    @Override
    public final int hashCode() {
        // Combines as (uri hash * 31 + content hash) * 31 + cacheKey hash; for example, hashes 1,
        // 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int result = uri.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + cacheKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Resolvable(uri=" + uri + ", content=" + content + ", cacheKey=" + cacheKey + ')';
    }
}
