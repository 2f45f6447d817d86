/*
 * Wraps one ContentUri as a ProfilePayload value whose equality, hash code and text form all come
 * from that uri alone.
 */
package com.belrorix.camerakit.internal;

public final class FromContentUri extends ProfilePayload {
    public final ContentUri uri;

    public FromContentUri(ContentUri contentUri) {
        super();
        en2.d(contentUri, "uri");
        this.uri = contentUri;
        kotlin.text.StringsKt.isBlank((CharSequence) contentUri.authority);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another FromContentUri with an equal uri matches; the class is final, so no
        // subclass can take part in this check.
        return (other instanceof FromContentUri) && en2.a(this.uri, ((FromContentUri) other).uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "FromContentUri(uri=" + this.uri + ')';
    }
}
