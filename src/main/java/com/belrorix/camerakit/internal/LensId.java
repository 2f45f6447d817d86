package com.belrorix.camerakit.internal;

/**
 * The id of one lens. Callers read the id under three names (id, value, lensId); all three hold the
 * same string.
 */
public final class LensId implements MaybeLensId {
    public final String id;
    public final String value;
    public final String lensId;

    public LensId(String id) {
        Preconditions.checkNotNullParameter(id, "id");
        this.id = id;
        this.value = id;
        this.lensId = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensId && id.equals(((LensId) other).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "LensId(id=" + id + ')';
    }
}
