package com.belrorix.camerakit;

/**
 * Version of the camera kit: major.minor.patch, with an optional qualifier after the patch number.
 */
public final class Version {
    public final int major;
    public final int minor;
    public final int patch;
    public final String qualifier;

    public Version(int major, int minor, int patch, String qualifier) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.qualifier = qualifier;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch + (qualifier == null ? "" : qualifier);
    }
}
