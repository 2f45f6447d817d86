/*
 * Immutable preview configuration for photo capture, holding the camera facing, an optional input
 * size and a preview size. Equality, hash and text form are each built from all three fields.
 */
package com.belrorix.camerakit.internal;

public final class PhotoCapture extends PreviewConfigBase {
    public final CameraPosition cameraFacing;
    public final PreviewSize inputSize;
    public final PreviewSize previewSize;

    /**
     * cameraFacing and previewSize must be non-null, while inputSize may be null.
     */
    public PhotoCapture(CameraPosition cameraFacing, PreviewSize inputSize, PreviewSize previewSize) {
        super();
        NullChecks.checkParameterNotNull(cameraFacing, "cameraFacing");
        NullChecks.checkParameterNotNull(previewSize, "previewSize");
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override // com.belrorix.camerakit.internal.PreviewConfigBase
    public final CameraPosition getCameraFacing() {
        return this.cameraFacing;
    }

    @Override // com.belrorix.camerakit.internal.PreviewConfigBase
    public final PreviewSize getInputSize() {
        return this.inputSize;
    }

    @Override // com.belrorix.camerakit.internal.PreviewConfigBase
    public final PreviewSize getPreviewSize() {
        return this.previewSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoCapture)) {
            return false;
        }
        PhotoCapture photoCapture = (PhotoCapture) obj;
        // cameraFacing is compared by reference, and the two sizes with areEqual.
        return this.cameraFacing == photoCapture.cameraFacing && NullChecks.areEqual(this.inputSize, photoCapture.inputSize) && NullChecks.areEqual(this.previewSize, photoCapture.previewSize);
    }

    @Override
    public final int hashCode() {
        // A null inputSize counts as 0: a facing hash of 1, a null input and a preview hash of 5
        // give (1 * 31 + 0) * 31 + 5 = 966.
        return this.previewSize.hashCode() + (((this.inputSize == null ? 0 : this.inputSize.hashCode()) + (this.cameraFacing.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Example: PhotoCapture(cameraFacing=FRONT, inputSize=null, previewSize=...), with each
        // field in its own toString form.
        return "PhotoCapture(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
    }
}
