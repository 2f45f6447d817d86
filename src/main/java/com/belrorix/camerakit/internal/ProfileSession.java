/*
 * Pairs a resolved uri with its lens content as an immutable value whose equality, hash and text
 * cover both fields.
 */
package com.belrorix.camerakit.internal;

/** A lens content paired with the uri it was resolved to. */
public final class ProfileSession {
    public final NonEmptyUri uri;
    public final ProfilePayload content;

    public ProfileSession(NonEmptyUri uri, ProfilePayload content) {
        // Both are checked up front, so equals and hashCode can call them without null checks.
        Preconditions.checkNotNullParameter(uri, "uri");
        Preconditions.checkNotNullParameter(content, "content");
        this.uri = uri;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileSession)) {
            return false;
        }
        ProfileSession that = (ProfileSession) other;
        return uri.equals(that.uri) && content.equals(that.content);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as uri times 31 plus content, matching equals, which needs both
        // fields to agree.
        return uri.hashCode() * 31 + content.hashCode();
    }

    @Override
    public String toString() {
        return "ProfileSession(uri=" + uri + ", content=" + content + ')';
    }
}
