/*
 * Content URI value built from an authority and a path, compared and hashed by both fields.
 */
package com.belrorix.camerakit.internal;

public final class ContentUri extends NonEmptyUri {
    public final String authority;
    public final String path;

    public ContentUri(String str, String str2) {
        this.authority = str;
        this.path = str2;
    }

    @Override
    public final String toUriString() {
        // Joins the parts with no separator added, so authority "x" and path "/y" give
        // "content:x/y"; any slashes must already be in the parts.
        return "content:" + this.authority + this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentUri)) {
            return false;
        }
        ContentUri contentUri = (ContentUri) obj;
        return Preconditions.areEqual(this.authority, contentUri.authority) && Preconditions.areEqual(this.path, contentUri.path);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 times the authority hash plus the path hash, which
        // matches equals; either field being null would throw here.
        return (this.authority.hashCode() * 31) + this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(authority=" + this.authority + ", path=" + this.path + ')';
    }
}
