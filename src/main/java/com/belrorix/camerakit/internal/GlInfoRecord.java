/*
 * An immutable value of seven fields compared by content: equals and hashCode cover every field,
 * so two reads of the same driver strings at different timestamps are not equal.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * The OpenGL strings of the device's GL driver as a diagnostics record ({@link GlInfoReporter}),
 * with the time they were read in milliseconds.
 */
public final class GlInfoRecord {
    public final String version;
    public final String renderer;
    public final String vendor;
    public final String extension;
    public final String glslVersion;
    public final String extensions;
    public final long timestamp;

    public GlInfoRecord(String version, String renderer, String vendor, String extension, String glslVersion,
            String extensions, long timestamp) {
        this.version = version;
        this.renderer = renderer;
        this.vendor = vendor;
        this.extension = extension;
        this.glslVersion = glslVersion;
        this.extensions = extensions;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof would also admit subclasses, but the class is final, so only other
        // GlInfoRecords pass.
        if (!(other instanceof GlInfoRecord)) {
            return false;
        }
        GlInfoRecord o = (GlInfoRecord) other;
        // Objects.equals lets absent strings match: two null vendors count as equal.
        return Objects.equals(version, o.version) && Objects.equals(renderer, o.renderer)
                && Objects.equals(vendor, o.vendor) && Objects.equals(extension, o.extension)
                && Objects.equals(glslVersion, o.glslVersion) && Objects.equals(extensions, o.extensions)
                && timestamp == o.timestamp;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and hashes null strings as 0, keeping equal records on equal
        // hashes.
        return Objects.hash(version, renderer, vendor, extension, glslVersion, extensions, timestamp);
    }

    @Override
    public String toString() {
        // The text lists six of the seven fields; extension is left out of it, while equals and
        // hashCode still use it.
        return "GlInfoRecord(version=" + version + ", renderer=" + renderer + ", vendor=" + vendor
                + ", glslVersion=" + glslVersion + ", extensions=" + extensions + ", timestamp=" + timestamp + ')';
    }
}
