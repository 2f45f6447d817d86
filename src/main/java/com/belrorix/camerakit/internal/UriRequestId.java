package com.belrorix.camerakit.internal;

/** The id of a lens's URI request; its responses carry it back. */
public final class UriRequestId {
    public final String id;
    /** The id under the name the web socket handler reads it by. */
    public final String value;

    public UriRequestId(String id) {
        this.id = id;
        this.value = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriRequestId && ((UriRequestId) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "UriRequestId(id=" + id + ')';
    }
}
