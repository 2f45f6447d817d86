/*
 * Value object for a camera preview setup: the camera facing, an optional input size and a
 * required preview size. The base class getters expose these, and equals, hashCode and toString
 * use all three fields.
 */
package com.belrorix.camerakit.internal;

public final class PreviewConfig extends PreviewConfigBase {

    public final CameraPosition cameraFacing;

    public final PreviewSize inputSize;

    public final PreviewSize previewSize;

    /**
     * Argument order matters: the first size becomes the input size and the second the preview
     * size.
     */
    public PreviewConfig(CameraPosition cameraPosition, PreviewSize previewSize, PreviewSize previewSize2) {
        Checks.parameterNotNull(cameraPosition, "cameraFacing");
        // Only facing and preview size are null-checked; the input size may be null, and hashCode
        // counts a null there as 0.
        Checks.parameterNotNull(previewSize2, "previewSize");
        this.cameraFacing = cameraPosition;
        this.inputSize = previewSize;
        this.previewSize = previewSize2;
    }

    @Override
    public final CameraPosition getCameraFacing() {
        return this.cameraFacing;
    }

    @Override
    public final PreviewSize getInputSize() {
        return this.inputSize;
    }

    @Override
    public final PreviewSize getPreviewSize() {
        return this.previewSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewConfig)) {
            return false;
        }
        PreviewConfig previewConfig = (PreviewConfig) obj;
        // Facing is compared by reference, and both sizes through Checks.areEqual.
        return this.cameraFacing == previewConfig.cameraFacing && Checks.areEqual(this.inputSize, previewConfig.inputSize) && Checks.areEqual(this.previewSize, previewConfig.previewSize);
    }

    public final int hashCode() {
        // Hash is (facing*31 + input)*31 + preview. Example: facing hash 2, input null and preview
        // hash 5 give (62+0)*31+5 = 1927.
        return this.previewSize.hashCode() + (((this.inputSize == null ? 0 : this.inputSize.hashCode()) + (this.cameraFacing.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Preview(cameraFacing=");
        sb.append(this.cameraFacing);
        sb.append(", inputSize=");
        sb.append(this.inputSize);
        sb.append(", previewSize=");
        sb.append(this.previewSize);
        sb.append(')');
        return sb.toString();
    }
}
