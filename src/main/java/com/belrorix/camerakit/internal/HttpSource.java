/*
 * Value type for a source given by an HTTP uri, with equality, hashing and text based only on that
 * uri. The constructor checks the uri parameter, so a constructed instance has a uri.
 */
package com.belrorix.camerakit.internal;

/**
 * A source identified by an http uri.
 */
public final class HttpSource extends UriSource {
    public final String uri;

    public HttpSource(String uri) {
        super();
        RuntimeChecks.checkParameter((Object) uri, "uri");
        this.uri = uri;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when their uri strings are equal, which keeps equals in line
        // with hashCode using uri.hashCode().
        if (this != other) {
            if (!(other instanceof HttpSource)) {
                return false;
            }

            HttpSource that = (HttpSource) other;
            if (!RuntimeChecks.areEqual((Object) this.uri, (Object) that.uri)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Http(uri=");
        return StringBuilderUtils.appendWithSeparator(builder, this.uri, ')');
    }
}
