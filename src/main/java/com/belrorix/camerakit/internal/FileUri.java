/*
 * Value type for a file URI message that holds one non-null string; equality, hash code and string
 * form all derive only from that string. For example, two instances built from "a.jpg" are equal,
 * share a hash code, and print as File(uri=a.jpg).
 */
package com.belrorix.camerakit.internal;

public final class FileUri extends AbstractCfMessage {
    public final String uri;

    public FileUri(String str) {
        Preconditions.checkNotNullParameter(str, "uri");
        this.uri = str;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileUri)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.uri, (Object) ((FileUri) obj).uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("File(uri=");
        sb.append(this.uri);
        sb.append(')');
        return sb.toString();
    }
}
