/*
 * Immutable pair of an input size and a preview size, with value equality, hashing and a string
 * form over both.
 */
package com.belrorix.camerakit.internal;

public final class CameraSizeProperties {
    public final PreviewSize inputSize;
    public final PreviewSize previewSize;

    public CameraSizeProperties(PreviewSize inputSize, PreviewSize previewSize) {
        // Both sizes are checked as non-null here, which lets hashCode call hashCode on them
        // directly.
        Preconditions.checkNotNull(inputSize, "inputSize");
        Preconditions.checkNotNull(previewSize, "previewSize");
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSizeProperties)) {
            return false;
        }
        CameraSizeProperties other = (CameraSizeProperties) obj;
        if (!Preconditions.areEqual(this.inputSize, other.inputSize)) {
            return false;
        }
        return Preconditions.areEqual(this.previewSize, other.previewSize);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * input + preview, so swapping the two sizes generally
        // changes the result.
        int hashCode = this.inputSize.hashCode();
        return this.previewSize.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "CameraSizeProperties(inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
    }
}
