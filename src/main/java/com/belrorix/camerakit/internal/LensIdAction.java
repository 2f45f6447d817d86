package com.belrorix.camerakit.internal;

/** A camera action that names a lens by id (the lens core is asked whether it is ready). */
public final class LensIdAction extends AbstractBase {
    public final String id;

    public LensIdAction(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LensIdAction && id.equals(((LensIdAction) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "LensIdAction(id=" + id + ')';
    }
}
