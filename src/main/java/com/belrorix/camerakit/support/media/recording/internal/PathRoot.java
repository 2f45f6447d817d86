package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The first part of a name path, for example the component tree a logger or lock belongs to.
 */
public final class PathRoot {
    public final String name;

    public PathRoot(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathRoot && name.equals(((PathRoot) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
